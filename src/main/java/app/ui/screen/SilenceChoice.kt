package app.ui.screen

// Negative indices select the options that are not a speaker from the list.
fun SilenceChoice(index: Int, callback: (Int, Boolean) -> Unit): () -> Unit = {
    when (index) {
        // Maps position 0, 1 or anything else to -1, -2 or -3, always with the flag false.
        0 -> callback(-1, false)
        1 -> callback(-2, false)
        else -> callback(-3, false)
    }
}
