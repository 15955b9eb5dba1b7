/*
 * Places an item within vertical space by a bias; equality and hashing use the bias value alone.
 */
package app.lambda.text;

import app.encoding.CoroutinesKt;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * Vertical alignment line in a lane, which is positioned proportionally relative to the lane
 * size.
 */
public final class VerticalBias implements VerticalAlignment {
	public final float bias;

	public VerticalBias(float bias) {
		this.bias = bias;
	}

	public final int align(int size, int space) {
		// Free space is scaled by (1 + bias) / 2: size 20 in space 100 gives 40 for bias 0, 80 for
		// bias 1 and 0 for bias -1.
		return CoroutinesKt.roundFloatToInt((1f + bias) * ((space - size) / 2f));
	}

	@Override
	public final String toString() {
		return I1_2.t(new StringBuilder("Vertical(bias="), bias, ')');
	}

	@Override
	public final int hashCode() {
		return Float.floatToIntBits(bias);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof VerticalBias))
			return false;
		VerticalBias other2 = (VerticalBias) other;
		return Float.compare(bias, other2.bias) == 0;
	}
}
