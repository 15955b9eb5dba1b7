package app.lambda.text;

import app.encoding.CoroutinesKt;

import com.google.android.gms.internal.measurement.I1_2;

import geometry.IntOffsets;

import unit.LayoutDirection;

/**
 * Alignment line in a box, which is positioned proportionally relative to the size of the box.
 */
public final class BiasAlignment implements Alignment {
	public final float horizontalBias;
	public final float verticalBias;

	public BiasAlignment(float horizontalBias, float verticalBias) {
		this.horizontalBias = horizontalBias;
		this.verticalBias = verticalBias;
	}

	/**
	 * Returns the packed offset at which [current] is placed inside [other].
	 * Sizes carry the width in the high 32 bits and the height in the low 32 bits.
	 * @param current the size to be aligned in the space.
	 */
	public final long align(long current, long other, LayoutDirection layoutDirection) {
		// Height is read from the low 32 bits and width from the high 32 bits. Both are taken as
		// signed ints.
		int freeY = (int) (other & 0xffffffffL) - (int) (current & 0xffffffffL);
		int freeX = (int) (other >> 32) - (int) (current >> 32);
		// Only the horizontal bias is mirrored outside Ltr.
		float horizontalBias2 = layoutDirection != LayoutDirection.Ltr ? -horizontalBias : horizontalBias;
		// Example: width 30 in 100 with horizontal bias 1 gives 2 * 35 = 70.
		int alignedX = CoroutinesKt.roundFloatToInt((1f + horizontalBias2) * (freeX / 2.0f));
		return IntOffsets.pack(alignedX, CoroutinesKt.roundFloatToInt((1f + verticalBias) * (freeY / 2.0f)));
	}

	@Override
	public final String toString() {
		StringBuilder s = new StringBuilder("BiasAlignment(horizontalBias=");
		s.append(horizontalBias);
		s.append(", verticalBias=");
		return I1_2.t(s, verticalBias, ')');
	}

	@Override
	public final int hashCode() {
		// Matches equals through the bit patterns, so 0f and -0f hash and compare as different.
		return Float.floatToIntBits(verticalBias) +
			Float.floatToIntBits(horizontalBias) * 31;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof BiasAlignment))
			return false;
		BiasAlignment other2 = (BiasAlignment) other;
		return Float.compare(horizontalBias, other2.horizontalBias) == 0 &&
			Float.compare(verticalBias, other2.verticalBias) == 0;
	}
}
