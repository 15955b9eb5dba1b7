package composeutil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs an ordinary composable from code that passes the composer itself: a composable lambda is,
 * compiled, a function of the composer and the change flags.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
