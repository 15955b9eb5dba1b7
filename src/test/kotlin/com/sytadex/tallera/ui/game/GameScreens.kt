package com.sytadex.tallera.ui.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Starts the launcher activity and reads or clicks what its Compose screen shows. */
object GameScreens {
    /** The settings the game reads at its start (the app's preferences file). */
    fun prefs() = org.robolectric.RuntimeEnvironment.getApplication()
        .getSharedPreferences("bingoPreferences", 0)

    fun start(intent: android.content.Intent? = null): MainActivity {
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the first composition and any posted work before the screen is read.
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Compose hosts implement ViewRootForTest. They are found by walking the view tree under a
     * window root.
     */
    private fun roots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every window's root view: the activity's and its dialogs'. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        // WindowManagerGlobal's private mViews holds one root view per attached window, dialogs
        // included. It is copied so windows opening or closing later don't change the list
        // mid-use.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    /**
     * Pre-order, so a node comes before its children. That lets lastOrNull in click pick the
     * innermost match.
     */
    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    /** The windows' semantics trees, laid out first (a moved element is placed only when the window lays out). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: MainActivity): List<SemanticsNode> =
        windows().flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Every text the screen shows, in the order of its semantics tree. */
    fun texts(activity: MainActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the innermost clickable element that holds this text, then lets the screen settle. */
    fun click(activity: MainActivity, text: String) {
        // The text may sit on the node itself or on a direct child, because a button's label is a
        // separate node in the unmerged tree.
        val node = nodes(activity).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null }
            .lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
            ?: error("nothing clickable shows '$text' in ${texts(activity)}")
        // Calls the click action directly, without a touch, so overlaps don't matter here. tap()
        // is what tests geometry.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Where the element showing this text lies in the window, in pixels: the button it labels, else the text. */
    fun bounds(activity: MainActivity, text: String): Rect {
        // The first node showing the text. Its parent stands in only if it is clickable and holds
        // just this one child.
        val label = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val button = label.parent?.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.size == 1 }
        return (button ?: label).boundsInWindow
    }

    /** The texts' layouts in the activity's window: what each text needs and the room it was given. */
    fun textLayouts(activity: MainActivity): List<TextLayoutResult> =
        roots(activity.window.decorView).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { n ->
        mutableListOf<TextLayoutResult>().also { n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }
    }

    /** A finger's tap at this point of the window: down, then up. */
    fun tap(activity: MainActivity, at: Offset) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp. Coordinates are relative to the decor view, and
            // each event is recycled after dispatch.
            MotionEvent.obtain(now, now, action, at.x, at.y, 0).also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
            // Idles after each event so the gesture detector sees the down handled before the up.
            idle()
        }
    }

    fun screenshot(activity: MainActivity, name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Written under the app.outputDir system property, or "target" when it is unset.
        val png = File(System.getProperty("app.outputDir", "target"), "screenshots/$name.png")
        png.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value has no effect.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return png
    }
}
