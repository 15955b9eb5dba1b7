/*
 * A no-argument callback that does nothing, which ContentLambda passes to ModeSelectorPreview.
 */
package app.bingo.ui

internal val UnitCallback: () -> Unit = {
}
