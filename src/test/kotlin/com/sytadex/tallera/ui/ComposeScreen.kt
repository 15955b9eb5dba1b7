package com.sytadex.tallera.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/** The texts a Compose window shows, and clicks and touches on them, as a user would (tests only). */
class ComposeScreen(private val window: () -> View) {
    constructor(activity: Activity) : this({ activity.window.decorView })

    init {
        // Runs before anything composes, so every screen in a test uses this test's Choreographer.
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
        // The field names must match AndroidUiDispatcher's private fields. A missing one throws
        // NoSuchFieldException.
        fun set(target: Any, name: String, value: Any) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        set(dispatcher, "choreographer", choreographer)
        set(dispatcher, "handler", Handler(Looper.getMainLooper()))
        set(dispatcher.frameClock, "choreographer", choreographer)
        // work queued by an earlier test gets this test's trampoline and frame
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        set(dispatcher, "scheduledTrampolineDispatch", true)
        // The callback serves as both the Runnable and the frame callback; each scheduled flag is
        // set before its post.
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        set(dispatcher, "scheduledFrameDispatch", true)
        choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** Lets this much time pass: collected flows, effects and animations run on the frame clock. */
    fun idle(millis: Long = 100): ComposeScreen = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    private fun owner(): ViewRootForTest {
        // Idles first so pending recompositions land before the semantics tree is read.
        idle()
        return findRoot(window())!!
    }

    private fun findRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * The unmerged tree keeps each Text in its own node, so texts() lists them separately.
     */
    private fun nodes(): List<SemanticsNode> = all(owner().semanticsOwner.unmergedRootSemanticsNode)

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable elements that show no text or description (their own or their content's), in screen order. */
    fun unlabelledClickables(): List<SemanticsNode> = all(owner().semanticsOwner.rootSemanticsNode).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
    }

    fun click(node: SemanticsNode): ComposeScreen = apply {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles after the click so the handler's state changes are composed before the next read.
        idle()
    }

    /** Clicks the nearest clickable holding the text (or the icon so described). */
    fun click(label: String): ComposeScreen {
        fun SemanticsNode.shows() = config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        // First looks for a clickable showing the label in the merged tree, then for any unmerged
        // node showing it. error lists the screen's texts.
        var node: SemanticsNode? = all(owner().semanticsOwner.rootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows() }
            ?: nodes().firstOrNull { it.shows() } ?: error("no \"$label\" in ${texts()}")
        // Climbs to the nearest clickable ancestor; node!! throws when there is none.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return click(node!!)
    }

    /** Types the text into the screen's text field, replacing what it held. */
    fun type(text: String) {
        // first() throws NoSuchElementException without a text field; with several, only the first
        // is typed into.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Moves the screen's slider to this value, as a drag let go there would. */
    fun slide(value: Float) {
        // The value goes straight to SetProgress, so no drag gesture or intermediate values occur.
        nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(value)
        idle()
    }

    /** Where the text's node is in the window. */
    fun bounds(label: String) = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.boundsInWindow

    /** Touches the middle of the text's node with one finger: down, or up (MotionEvent's action). */
    fun touch(label: String, action: Int) {
        // The centre is in window coordinates, matching a touch dispatched to the window's root
        // view.
        val at = bounds(label).center
        val now = SystemClock.uptimeMillis()
        // Event time and down time are equal, and meta state 0 means no modifier keys. The event
        // is recycled after dispatch.
        MotionEvent.obtain(now, now, action, at.x, at.y, 0).also { window().dispatchTouchEvent(it) }.recycle()
        idle()
    }
}
