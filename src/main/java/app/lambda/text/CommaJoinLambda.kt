/*
 * Fold step for comma lists: acc "" with item a gives "a", then acc "a" with item b gives "a, b".
 */
package app.lambda.text

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object CommaJoinLambda : Lambda<Any>(2), Function2<String, Element, Any> {
    override fun invoke(acc: String, item: Element): Any = if (acc.isEmpty()) item.toString() else "$acc, $item"
}
