/*
 * Holds one shared String callback that ignores its argument.
 */
package app.ui.screen

val ValueReceiver = { _: String -> }
