/*
 * Holds two shared suppliers: one returns null, the other returns F.e0_2.b.
 */
package app.util

object NullOrDefaultSupplier {
    val NULL_SUPPLIER : () -> Any? = { null }
    val DEFAULT_SUPPLIER : () -> Any? = { F.e0_2.b }
}
