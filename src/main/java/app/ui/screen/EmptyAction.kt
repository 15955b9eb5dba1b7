/*
 * Holds one shared lambda that takes no arguments and does nothing.
 */
package app.ui.screen

val EmptyAction = {}
