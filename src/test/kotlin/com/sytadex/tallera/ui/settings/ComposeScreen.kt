package com.sytadex.tallera.ui.settings

import android.app.Activity
import android.os.Looper
import android.os.Handler
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/** The texts a Compose window shows, and clicks on them, as a user would. */
class ComposeScreen(private val window: () -> View) {
    constructor(activity: Activity) : this({ activity.window.decorView })

    init {
        resetComposeDispatcher()
    }

    /**
     * Compose's main dispatcher is made once per process, with the Choreographer of the first test;
     * Robolectric gives each test a new one. Without this, nothing recomposes after the first test
     * that composed (robolectric/robolectric#9043).
     */
    private fun resetComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        fun set(target: Any, name: String, value: Any) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        set(dispatcher, "choreographer", choreographer)
        set(dispatcher, "handler", Handler(Looper.getMainLooper()))
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
        set(dispatcher.frameClock, "choreographer", choreographer)
    }

    // a few frames pass: collected flows and effects run on the frame clock
    fun idleLooper() = idle()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun root(): SemanticsNode {
        idle()
        return findRoot(window())!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun findRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode = root()): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable holding the text (or the icon so described). */
    fun click(label: String) {
        var node: SemanticsNode? = nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types the text into the screen's text field, replacing what it held. */
    fun type(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Moves the screen's slider to this value, as a drag let go there would. */
    fun slide(value: Float) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(value)
        idle()
    }

    /** Touches the middle of the text's node with one finger: down, or up (MotionEvent's action). */
    fun touch(label: String, action: Int) {
        val at = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.boundsInWindow.center
        val now = SystemClock.uptimeMillis()
        MotionEvent.obtain(now, now, action, at.x, at.y, 0).also { window().dispatchTouchEvent(it) }.recycle()
        idle()
    }
}
