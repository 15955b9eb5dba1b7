package settingsrows

import kotlin.jvm.internal.Lambda

/** PurchaseButton's default click: does nothing. */
object EmptyClickAction : Lambda<Unit>(0), Function0<Unit> {
    /**
     * One shared instance serves as every default, and invoking it has no effect.
     */
    override fun invoke() {}
}
