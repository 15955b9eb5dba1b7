/*
 * Lookup lambda: id 0 returns the view's parent if it is a View, any other id returns its
 * ViewTagHolder tag, else null.
 */
package app.view

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ViewLookup(val id: Int) : Lambda<Any?>(1), Function1<View, Any?> {
    companion object {
        val PARENT_LOOKUP = ViewLookup(0)
        val TAG_LOOKUP = ViewLookup(1)
    }

    override fun invoke(view: View): Any? {
        return when (id) {
            0 -> view.parent as? View
            else -> view.getTag(2131296734) as? ViewTagHolder
        }
    }
}
