/*
 * Provides a mode-selection callback that ignores its argument and does nothing.
 */
package app.bingo.ui

import app.bingo.DisplayMode

internal val OnModeSelected: (DisplayMode) -> Unit = {

}
