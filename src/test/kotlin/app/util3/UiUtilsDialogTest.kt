/*
 * Shows UiUtils.PriceDialog in a Robolectric activity and checks it through its Compose semantics
 * tree. The dialog window comes from ShadowDialog, and its compose root is searched for in the
 * decor view. Texts are gathered depth first, and the click actions of two buttons are invoked by
 * label. The recorded clicks show that each button reaches its own handler, in the order pressed.
 */
package app.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UiUtilsDialogTest {

    @Test
    fun priceDialogShowsItsTextsAndButtonsReachTheirHandlers() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each handler appends its own word to clicks, so the list shows which handlers ran
            // and in what order.
            UiUtils.PriceDialog("2,99 €", -1, { clicks += "video" }, { clicks += "buy" }, { clicks += "wait" }, { clicks += "dismiss" },
                currentComposer, 0, 2)
        }
        // Idling the main looper lets the dialog open and compose before it is searched.
        shadowOf(Looper.getMainLooper()).idle()

        // The latest dialog is the one PriceDialog opened; its compose view can sit anywhere under
        // the decor view, hence the recursive search.
        val root = findComposeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        // Texts are collected in depth-first semantics order, so this list also fixes their order
        // in the tree.
        assertEquals(listOf("Bingo Pro", "Unlock every feature for 2,99 €.", "Watch a video", "Buy Pro", "Wait 15 min"), texts)

        for (label in listOf("Wait 15 min", "Watch a video")) {
            // The OnClick actions are invoked directly, without touch dispatch; "Buy Pro" is never
            // pressed, so "buy" must not appear.
            findClickable(root, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("wait", "video"), clicks)
    }

    /**
     * Searches depth first and returns the first ViewRootForTest it meets, or null if the tree
     * holds none.
     */
    private fun findComposeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findComposeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun collectTexts(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collectTexts(it, out) }
    }

    /**
     * Matches only a node that is clickable itself and carries the label; a label held only by a
     * child of the clickable is not found.
     */
    private fun findClickable(node: SemanticsNode, label: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) return node
        return node.children.firstNotNullOfOrNull { findClickable(it, label) }
    }
}
