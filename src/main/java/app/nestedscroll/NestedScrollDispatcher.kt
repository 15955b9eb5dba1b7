/*
 * Passes fling velocities up to the parent nested scroll connection, which it finds by reading the
 * nested scroll modifier local from modifierNode. With no node or no parent, the result is zero
 * velocity. requireScope resolves the coroutine scope through scopeProvider, which by default
 * returns the scope field.
 */
package app.nestedscroll

import coroutines.CoroutineScope
import modifier.ModifierLocalNode
import unit.ScrollVelocity

class NestedScrollDispatcher {

    var modifierNode: ModifierLocalNode? = null

    var scope: CoroutineScope? = null

    var scopeProvider: () -> Any? = { scope }

    suspend fun dispatchPostFling(consumed: Long, available: Long): ScrollVelocity {
        val parent = getNestedScrollParent()
        val velocity = if (parent == null) ScrollVelocity.ZERO else parent.onPostFling(consumed, available).packed
        return ScrollVelocity(velocity)
    }

    suspend fun dispatchPreFling(available: Long): ScrollVelocity {
        val parent = getNestedScrollParent()
        val velocity = if (parent == null) ScrollVelocity.ZERO else parent.onPreFling(available).packed
        return ScrollVelocity(velocity)
    }

    fun requireScope(): CoroutineScope {
        // The cast accepts null, so a missing scope reaches checkNotNull and throws
        // IllegalStateException with the message below.
        val provided = scopeProvider.invoke() as CoroutineScope?
        return checkNotNull(provided) {
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                    "`Modifier.nestedScroll` first."
        }
    }

    fun getNestedScrollParent(): NestedScrollConnection? {
        val node = modifierNode
        return node?.getCurrent(NestedScrollDefaults.defaultScope) as NestedScrollConnection?
    }
}
