package com.sytadex.tallera.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/** Reads and clicks an activity's Compose content through its semantics tree (tests only). */
class ComposeScreen(private val activity: Activity) {
    init {
        // Compose's main dispatcher is one per JVM: a frame or trampoline run it had posted when an
        // earlier test ended was dropped with that test's looper, and its "scheduled" flags stay
        // set. Post both runs again so this test's recompositions and animations get their frames.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(main)
        field("scheduledTrampolineDispatch").setBoolean(main, true)
        (field("handler").get(main) as Handler).post(callback as Runnable)
        field("scheduledFrameDispatch").setBoolean(main, true)
        main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    fun idle(millis: Long = 0): ComposeScreen = apply { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    private fun root(): SemanticsNode = find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode

    private fun find(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun all(node: SemanticsNode = root()): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun SemanticsNode.labels() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = all().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The clickable nodes that show no text or description, in screen order. */
    fun unlabelledClickables(): List<SemanticsNode> = all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.labels().isEmpty() }

    fun click(node: SemanticsNode): ComposeScreen = apply { node.config[SemanticsActions.OnClick].action!!.invoke() }

    fun click(label: String): ComposeScreen =
        click(all().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.labels() } ?: error("no \"$label\" in ${texts()}"))
}
