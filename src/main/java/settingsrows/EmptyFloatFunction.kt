package settingsrows

import kotlin.jvm.internal.Lambda

/** RatingBar's default value-finished callback: does nothing. */
object EmptyFloatFunction : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * It accepts any value, null included, and ignores it.
     */
    override fun invoke(value: Any?) {}
}
