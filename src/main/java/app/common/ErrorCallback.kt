package app.common

import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Lambda

/** A store request's error callback: whatever the error, it runs the action given. */
class ErrorCallback(private val action: () -> Unit, private val kind: Int) : Lambda<Unit>(1), Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        // The error is not read: every failure runs the same action.
        action()
    }
}
