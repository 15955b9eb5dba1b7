package game

/**
 * The three numbers called before the last one, newest first; 0 where none was called yet.
 */
data class Highlight(val first: Int, val second: Int, val third: Int)
