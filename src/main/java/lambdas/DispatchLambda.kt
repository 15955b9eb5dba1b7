package lambdas

/** A click that hands its captured item to the callback (kind 22: a custom voice tile). */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(private val callback: Any?, private val kind: Int, private val item: Any?) : () -> Unit {
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(item)
    }
}
