/*
 * Holds shared alignment constants on a -1 to 1 bias scale, where -1 is the start or top, 0 the
 * center and 1 the end or bottom of the free space.
 */
package app.lambda.text;

import context.ContextKey;

/**
 * Predefined bias alignments.
 */
public final class Alignments implements ContextKey {
	public static final VerticalBias CenterVertically = new VerticalBias(0f);

	public static final HorizontalBias CenterHorizontally = new HorizontalBias(0f);

	public static final Alignments Default = new Alignments();

	/**
	 * Horizontal bias comes first, then vertical, so TopStart is (-1, -1).
	 */
	public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);

	public static final BiasAlignment TopCenter = new BiasAlignment(0f, -1f);

	public static final BiasAlignment CenterStart = new BiasAlignment(-1f, 0f);

	public static final BiasAlignment Center = new BiasAlignment(0f, 0f);

	public static final BiasAlignment CenterEnd = new BiasAlignment(1f, 0f);

	public static final BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);

	public static final BiasAlignment BottomCenter = new BiasAlignment(0f, 1f);

	public static final BiasAlignment BottomEnd = new BiasAlignment(1f, 1f);

	public static final VerticalBias Top = new VerticalBias(-1f);

	public static final VerticalBias Bottom = new VerticalBias(1f);

	/**
	 * Start and End swap sides in right-to-left layouts, because HorizontalBias.align negates the
	 * bias there.
	 */
	public static final HorizontalBias Start = new HorizontalBias(-1f);

	public static final HorizontalBias End = new HorizontalBias(1f);
}
