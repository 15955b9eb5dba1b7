package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import content.ContentStarter

// The Compose members under the names the custom voice editor's compiled body calls them by; each
// hands on to the real one.

/** A ball of the pack on the editor's board. */
typealias TileItem = customvoice.BallItem

internal val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top

internal val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start

internal val Alignment.Companion.start: Alignment.Horizontal get() = Start

internal val Alignment.Companion.top: Alignment.Vertical get() = Top

internal val FontWeight.Companion.strong: FontWeight get() = Bold

internal val FontWeight.Companion.medium: FontWeight get() = Medium

internal val Modifier.Companion.INSTANCE: Modifier get() = Modifier

internal val Composer.Companion.empty: Any get() = Empty

/** A range of ints with its step. */
internal fun IntSpan(start: Int, endInclusive: Int, step: Int): IntProgression = IntProgression.fromClosedRange(start, endInclusive, step)

internal val IntIterator.hasMore: Boolean get() = hasNext()

internal fun IntIterator.nextValue(): Int = nextInt()

internal fun PaddingValues.top(): Float = calculateTopPadding().value

internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.startNode() = startReusableNode()

internal fun ContentStarter.applyContent(changed: Int, materializer: Function3<Any?, Any?, Any?, Any?>, updater: SkippableUpdater<Any?>, composer: Composer, key: Int) =
    invokeAndStartGroup(changed, materializer, updater, composer, key)

internal fun ContentStarter.weighted(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
