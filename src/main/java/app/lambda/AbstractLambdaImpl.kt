/*
 * Same shape as AbstractLambda but built on BaseContinuation: fixed arity, and toString renders
 * the lambda only while completion is null.
 */
package app.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class AbstractLambdaImpl(final override val arity: Int, completion: Continuation<Any?>?) : BaseContinuation(completion),
    FunctionBase<Any?> {
    final override fun toString(): String = if (this.completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
