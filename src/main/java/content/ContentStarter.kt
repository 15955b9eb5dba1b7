package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The layout outline: materialize the node's modifier, then open the content group. */
object ContentStarter {
    @JvmStatic
    @JvmName("invokeAndStartGroup")
    fun invokeAndStartGroup(changed: Int, materializer: Function3<Any?, Any?, Any?, Any?>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        // The modifier is applied before the group opens. The group is left open for the caller to
        // end after the content.
        materializer.invoke(updater, composer, changed)
        composer.startReplaceGroup(key)
    }
}
