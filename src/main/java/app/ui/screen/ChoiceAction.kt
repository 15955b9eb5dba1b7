/*
 * Builds a click handler passing index, plus true only when mode is 0.
 */
package app.ui.screen

fun ChoiceAction(mode: Int, callback: (Int, Boolean) -> Unit, index: Int): () -> Unit = { if (mode == 0) callback(index, true) else callback(index, false) }
