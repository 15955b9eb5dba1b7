/*
 * Predicate true for any Element except ExcludedElement instances, so filtering with it drops
 * those.
 */
package app.lambda.text

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NotInstancePredicate : Lambda<Boolean>(1), Function1<Element, Boolean> {
    override fun invoke(item: Element): Boolean = item !is ExcludedElement
}
