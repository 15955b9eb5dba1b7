// ActionLambda's library cases (0-4: grid columns, dialog, button and text field slots, common locals), moved unchanged out of the build.
package app.ui.composables

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import callbacks.DefaultCallback
import app.bingo.SilenceState

import com.google.android.gms.internal.measurement.I1_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.sytadex.tallera.ui.settings.SettingsViewModel

import drawing.DrawLambda
import geometry.Size
import graphics.Color
import helpers.ComposeHelpers
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.HorizontalArrangement
import layout.PaddingValues
import loader.ScreenLoader
import material.ColumnSlots
import material.ContentColors
import material.FieldDefaults
import material.PaddingSlotLambda
import material.SlotLambda
import node.NodeSetters
import platform.CompositionLocals
import platform.Owner
import platform.UriHandler
import provider.LocalProvider
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import ui.Alignments
import ui.Modifier
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import updater.NodeUpdater

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

/**
 * One lambda class that serves several uses, chosen by kind. The three Any? fields are untyped
 * slots that each kind casts to what it needs, whatever their names say. Kind 0 computes grid
 * column sizes. Kinds 1 to 4 run renderContent.
 */
class ActionLambda(
    val kind: Int,
    val canStartPlainText: Any?,
    val isCompact: Any?,
    val isSystemInDarkTheme: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Maps the arguments onto the slots that kind 3 reads: padding into canStartPlainText, the
     * size state into isCompact, and the content into isSystemInDarkTheme.
     */
    constructor(sizeState: MutableState<*>, padding: PaddingValues, content: Function<*>, kind: Int) :
        this(kind, padding, sizeState, content)

    /**
     * changed holds the caller's change bits. Each branch first checks whether it may skip and
     * otherwise emits one layout or locals provider.
     */
    fun renderContent(composer: Composer, changed: Int) {
        val zero = 0
        val modifierCompanion = Modifier
        when (kind) {
            1 -> {
                // When changed masked with 0xb equals 2 and the composer reports skipping, the
                // body is skipped to the group end and nothing is emitted.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // label and supporting may be null, in which case their slot is left out. content
                // must not be null.
                val label = canStartPlainText as ((Any?, Any?) -> Any?)?
                val supporting = isCompact as ((Any?, Any?) -> Any?)?
                val content = isSystemInDarkTheme as (Any?, Any?) -> Any?
                val composerImpl = composer as ComposerImpl
                // Column holding the optional label and supporting slots, followed by the content
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val factory = NodeSetters.nodeFactory
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifierCompanion)
                // Any other applier fails here, before a node is created.
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                // A new node is created only on first insertion; later recompositions reuse the
                // existing node.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered hash differs,
                // so an unchanged node is not touched again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    I1_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                I1_2.A(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                // Each non-null slot is wrapped in a composable lambda of its own, made from a
                // SlotLambda with kind 1 or 3.
                ColumnSlots.render(
                    ColumnScopeImpl.instance,
                    if (label != null) ComposableLambdas.composableLambda(composerImpl, 620104160, SlotLambda(label, 1)) else null,
                    if (supporting != null) ComposableLambdas.composableLambda(composerImpl, 1965858367, SlotLambda(supporting, 3)) else null,
                    composerImpl,
                    6
                )
                // The content is composed after the slots, so it sits below them in the column.
                content.invoke(composerImpl, zero)
                // These endGroup calls must stay matched with the start calls above. Dropping or
                // reordering one leaves the composer's group stack unbalanced.
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The content colour is read from the State's value on each run and must be a
                // Color. The padding and content go to a PaddingSlotLambda with kind 1.
                LocalProvider.provide(
                    ContentColors.local.provides((isCompact as State<*>).value as Color),
                    ComposableLambdas.composableLambda(
                        composer,
                        -1699085201,
                        PaddingSlotLambda(
                            canStartPlainText as PaddingValues,
                            isSystemInDarkTheme as (Any?, Any?, Any?) -> Any?,
                            1
                        )
                    ),
                    composer,
                    48
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val borderModifier = androidx.compose.ui.layout.a_2.h(modifierCompanion, "border")
                // The size is read from the state's current value at composition and passed packed
                // to the DrawLambda.
                val size = ((isCompact as MutableState<*>).value as Size).packedValue
                val padding = canStartPlainText as PaddingValues
                val borderWidth = FieldDefaults.borderThickness
                // The draw lambda gets the size and padding; kind 4 is the DrawLambda's own case.
                val drawModifier = androidx.compose.ui.draw.a_2.f(borderModifier, DrawLambda(size, padding, 4))
                val content = isSystemInDarkTheme as ((Any?, Any?) -> Any?)?
                val composerImpl = composer as ComposerImpl
                // Box drawing the border behind the optional content
                composerImpl.startReplaceableGroup(733328855)
                // Box measure policy with top-start alignment; the true flag is passed unchanged
                // to BoxPolicies.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val factory = NodeSetters.nodeFactory
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(drawModifier)
                if (composerImpl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    I1_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                I1_2.A(composerImpl, skippableUpdate, composerImpl, zero, 2058660585)
                composerImpl.startReplaceableGroup(1661575907)
                // A null content gives a box that only draws its border.
                if (content != null) {
                    content.invoke(composerImpl, zero)
                }
                I1_2.B(composerImpl, false, false, true, false)
                composerImpl.endGroup(false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 lands here and provides the given Owner and UriHandler around the content
                // lambda. The casts throw if the slots hold other types.
                CompositionLocals.provideCommon(
                    canStartPlainText as Owner,
                    isCompact as UriHandler,
                    isSystemInDarkTheme as (Any?, Any?) -> Any?,
                    composer,
                    72
                )
                return
            }
        }
    }

    /**
     * Kind 0 is a measuring call: p1 is a Density and p2 is Constraints. Kinds 1 to 4 are
     * composable calls: p1 is the Composer and p2 is the change bits as a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Splits the available width into equally sized grid columns
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                // An unbounded width, reported as Int.MAX_VALUE, fails with
                // IllegalArgumentException, since the columns could not be sized.
                require(Constraints.maxWidth(constraints) != Int.MAX_VALUE) {
                    "LazyVerticalGrid's width should be bound by parent."
                }
                val padding = canStartPlainText as PaddingValues
                val direction = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.g(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.f(padding, direction) + startPadding
                // Available width is the maximum width minus the two padding values, which are
                // taken for Ltr and rounded to pixels.
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val cells = isCompact as GridCells
                val arrangement = isSystemInDarkTheme as HorizontalArrangement
                val spacing = density.roundToPx(arrangement.spacing)
                val count = (cells as FixedGridCells).count
                // count - 1 gaps of spacing are taken out before the width is split; a count of
                // zero throws ArithmeticException at the division.
                val widthWithoutSpacing = availableWidth - (count - 1) * spacing
                val slotSize = widthWithoutSpacing / count
                val remainder = widthWithoutSpacing % count
                val sizesList = ArrayList<Int>(count)
                for (index in 0 until count) {
                    // The remainder pixels go one each to the first columns. For example, 1001 px
                    // with 3 columns and 8 px spacing gives 985, so the sizes are 329, 328 and
                    // 328.
                    sizesList.add((if (index < remainder) 1 else 0) + slotSize)
                }
                val sizes = sizesList.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement fills positions with each column's offset, and the grid slots
                // carry both arrays.
                arrangement.arrange(density, availableWidth, sizes, direction, positions)
                return GridSlots(sizes, positions)
            }
            1 -> {
                // Kinds 1 to 4 only pass their arguments on; renderContent's when picks the layout
                // by the same kind.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            4 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
