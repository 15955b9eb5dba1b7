package screen

/**
 * The state that shows the prompt to go pro.
 */
object ProPrompt
