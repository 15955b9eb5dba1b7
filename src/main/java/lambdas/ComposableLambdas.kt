package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Compose's composableLambda (a tracked, restartable composable lambda) for the top bars. */
object ComposableLambdas {
    /**
     * true means tracked: a new block recomposes the lambda's readers. key must stay fixed per
     * call site.
     */
    fun wrap(composer: Composer, key: Int, block: Any) = composableLambda(composer, key, true, block)
}
