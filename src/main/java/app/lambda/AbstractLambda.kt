/*
 * Base for lambdas that are also ContinuationImpl continuations; toString renders the lambda
 * through Reflection only while completion is null.
 */
package app.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class AbstractLambda(final override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion),
    FunctionBase<Any?> {
    final override fun toString(): String = if (this.completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
