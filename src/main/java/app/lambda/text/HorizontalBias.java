package app.lambda.text;

import app.encoding.CoroutinesKt;

import com.google.android.gms.internal.measurement.I1_2;

import unit.LayoutDirection;

/**
 * Horizontal alignment line in a lane, which is positioned proportionally relative to the lane
 * size.
 */
public final class HorizontalBias implements HorizontalAlignment {
	public final float bias;

	public HorizontalBias(float bias) {
		this.bias = bias;
	}

	/**
	 * Example: size 20 in space 100 with bias 0.5 gives 1.5 * 40 = 60 in Ltr. Outside Ltr the bias
	 * becomes -0.5, giving 20. A size larger than space yields a negative offset.
	 */
	public final int align(int size, int space, LayoutDirection layoutDirection) {
		// The bias is mirrored unless the layout runs left to right.
		float biasCorrectedForDirection = layoutDirection != LayoutDirection.Ltr ? -bias : bias;
		return CoroutinesKt.roundFloatToInt((1f + biasCorrectedForDirection) * ((space - size) / 2f));
	}

	@Override
	public final String toString() {
		return I1_2.t(new StringBuilder("Horizontal(bias="), bias, ')');
	}

	@Override
	public final int hashCode() {
		// Matches equals, which uses Float.compare, so 0f and -0f differ.
		return Float.floatToIntBits(bias);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof HorizontalBias))
			return false;
		HorizontalBias other2 = (HorizontalBias) other;
		return Float.compare(bias, other2.bias) == 0;
	}
}
