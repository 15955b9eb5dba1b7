/*
 * Zero-argument lambda singleton whose invoke always returns null.
 */
package app.lambda.nulls

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NullLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = null
}
