package support

import androidx.compose.runtime.Composer
import composeutil.ComposeCalls
import composeutil.ComposeHelpers

/** stringResource for the compiled code that passes the composer itself. */
object Strings {
    /**
     * composer!! throws a NullPointerException when the caller passes no composer.
     */
    @JvmStatic
    fun get(id: Int, composer: Composer?): String = ComposeCalls.stringResource(id, composer!!)
}

/** Updater.set for the compiled layout code: a node property set when inserting or changed. */
object Updates {
    /**
     * Forwards to ComposeHelpers.setNode; the setter must accept the node and value types it is
     * applied to.
     */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = ComposeHelpers.setNode(composer, value, setter)
}
