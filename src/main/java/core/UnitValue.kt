package core

/** Kotlin's Unit as the compiled lambdas return it. */
object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
