/*
 * Immutable point with exact-value equality and a Euclidean distance helper.
 */
package app.barcode;

import com.google.android.gms.internal.measurement.I1_2;

public abstract class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Differences are squared in double and the root is cast back to float, so (0,0) to (3,4)
     * gives sqrt(9+16) = 5.
     */
    public static float distance(ResultPoint resultPoint, ResultPoint resultPoint2) {
        double dx = resultPoint.x - resultPoint2.x;
        double dy = resultPoint.y - resultPoint2.y;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultPoint) {
            ResultPoint resultPoint = (ResultPoint) obj;
            // Coordinates must match exactly; no tolerance is applied.
            if (this.x == resultPoint.x && this.y == resultPoint.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines the raw float bits, weighting x by 31.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.x);
        sb.append(',');
        return I1_2.t(sb, this.y, ')');
    }
}
