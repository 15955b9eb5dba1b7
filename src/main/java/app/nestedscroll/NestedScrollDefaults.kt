package app.nestedscroll

import kotlin.jvm.internal.k_2

/**
 * One shared instance, so the nodes that provide and read the local use the same key.
 */
object NestedScrollDefaults {
    // Modifier local through which a node reads its parent nested scroll connection.
    val defaultScope = k_2.l(NullScopeProvider.INSTANCE)
}
