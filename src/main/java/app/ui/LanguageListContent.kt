/*
 * Emits a screen body inside a scrolled column by driving the Composer directly: headings, a text
 * field with an optional message, a selector, a weighted row holding a grid of tile rows, and an
 * optional button. invoke() receives the scaffold padding, the composer and a changed word, and it
 * skips everything when padding is unchanged and the composer may skip. Each layout node repeats
 * one sequence: start a group, build a measure policy, read the compound key hash and composition
 * locals, and verify the applier. It then starts a reusable node, creates or reuses it, and sets
 * policy, locals and key hash before starting its content group. Every group started here has to
 * be ended in reverse order within the same call, or later recompositions read the slot table out
 * of step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import customvoice.BallItem
import androidx.compose.foundation.layout.Arrangement
import layout.Columns
import androidx.compose.foundation.layout.PaddingValues
import composeutil.ComposeCalls
import buttons.Buttons
import app.lambda.Checks
import colors.ColorValues
import com.google.android.gms.internal.measurement.I1_2
import core.UnitValue
import androidx.compose.ui.text.font.FontWeight
import hints.HintColors
import hints.HintStyles
import kotlin.jvm.internal.Lambda
import lambdas.DispatchLambda
import material.Texts
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import node.UiNodes
import app.bingo.bridge.*
import palette.Palette
import runtime.ComposeContent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import content.ContentStarter
import screens.Screens
import androidx.compose.foundation.shape.RoundedCornerShape
import support.Strings
import support.Updates
import widgets.Widgets

// Screen body: headings, a text field with an optional message below it,
// a selector, a grid of tiles and an optional button.
class LanguageListContent(
    @JvmField val selectedName: String?,
    @JvmField val onSelectorClick: Function0<*>?,
    @JvmField val changedFlags: Int,
    @JvmField val showButton: Boolean,
    @JvmField val onButtonClick: Function0<*>?,
    @JvmField val buttonFlags: Int,
    @JvmField val query: String?,
    @JvmField val onQueryChange: Function1<Any?, Any?>?,
    @JvmField val hasError: Boolean,
    @JvmField val alternateError: Boolean,
    @JvmField val sidePadding: Boolean,
    @JvmField val rows: List<*>?,
    @JvmField val onTileClick: Function1<Any?, Any?>?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues?
        val content = p2 as ComposeContent
        val intValue = (p3 as Number).toInt()
        Checks.checkParameter("padding", padding)
        // When bits 1-3 of the incoming word are 0, the caller left padding's state open, so it is
        // compared here: 4 marks it changed and 2 unchanged. For example, an incoming 16 becomes
        // 18 with the same padding and 20 with new padding.
        val dirty = if ((intValue and 0xe) == 0) {
            intValue or (if (content.changed(padding)) 4 else 2)
        } else {
            intValue
        }
        // 0x5b keeps bit 0, bits 1 and 3 of the padding slot, and bits 4 and 6 of the next slot;
        // only 18 allows a skip. Continuing the example, 18 skips if the composer is skipping,
        // while 20 masks to 16 and recomposes.
        if ((dirty and 0x5b) == 18 && content.isSkipping()) {
            content.skipToGroupEnd()
        } else {
            val base = Modifier
            // Only the top inset of padding is read; the start, end and bottom insets are not
            // applied to this column, and !! throws if padding is null.
            val paddedTop = androidx.compose.foundation.layout.a_2.q(base, 0.0f, padding!!.calculateTopPadding().value, 0.0f, 0.0f, 13)
            val spacing = 16f
            val scrolled = androidx.compose.foundation.a_2.l(
                androidx.compose.foundation.layout.a_2.m(paddedTop, spacing),
                androidx.compose.foundation.a_2.j(content)
            )
            val engine = content

            // Outer column
            engine.startGroup(-483455358)
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, engine)
            engine.startGroup(-1323940314)
            val columnHash = engine.compoundKeyHash
            val columnLocals = engine.currentCompositionLocalMap
            // factory is read once and reused by the field, row and grid nodes; each tile row
            // reads UiNodes.factory and the setters afresh.
            val factory = UiNodes.factory
            val columnContent = androidx.compose.ui.layout.a_2.i(scrolled)
            // The applier is checked once; the later checks reuse this result and throw the same
            // way if it is not a Applier.
            val validApplier = engine.applier is Applier<*>
            if (!validApplier) {
                ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            // startReusableNode has to come before createNode or useNode, and the Updates.set
            // calls below act on the node only after this pair, so their order must stay.
            engine.startReusableNode()
            // On first composition a new node is built from factory; on recomposition the node
            // already at this slot is reused.
            if (engine.inserting) {
                engine.createNode(factory)
            } else {
                engine.useNode()
            }
            val setPolicy = UiNodes.setMeasurePolicy
            Updates.set(engine, columnPolicy, setPolicy)
            val setLocals = UiNodes.setLocals
            Updates.set(engine, columnLocals, setLocals)
            val setKeyHash = UiNodes.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update on recomposition.
            if (engine.inserting || !Checks.areEqual(engine.rememberedValue(), columnHash)) {
                I1_2.y(columnHash, engine, columnHash, setKeyHash)
            }
            ContentStarter.invokeAndStartGroup(0, columnContent, SkippableUpdater<Any?>(engine), engine, 2058660585)
            val heading = Strings.get(2131820815, engine)
            val headingColor = Palette.textColor
            val strong = FontWeight.Bold
            Texts.text(
                heading, null, headingColor, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                engine, 196992, 0, 131034
            )
            val gap = 8f
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, gap), engine)

            // Text field column
            engine.startGroup(-483455358)
            val fieldPolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, engine)
            engine.startGroup(-1323940314)
            val fieldHash = engine.compoundKeyHash
            val fieldLocals = engine.currentCompositionLocalMap
            val fieldContent = androidx.compose.ui.layout.a_2.i(base)
            if (!validApplier) {
                ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            engine.startReusableNode()
            if (engine.inserting) {
                engine.createNode(factory)
            } else {
                engine.useNode()
            }
            Updates.set(engine, fieldPolicy, setPolicy)
            Updates.set(engine, fieldLocals, setLocals)
            if (engine.inserting || !Checks.areEqual(engine.rememberedValue(), fieldHash)) {
                I1_2.y(fieldHash, engine, fieldHash, setKeyHash)
            }
            ContentStarter.invokeAndStartGroup(0, fieldContent, SkippableUpdater<Any?>(engine), engine, 2058660585)
            // The field uses corners rounded at 12 percent, with the accent color passed for the
            // three remaining color slots.
            val shape = RoundedCornerShape(12)
            val background = ColorValues.fieldBackground
            val accent = ColorValues.fieldAccent
            val fieldColors = ComposeCalls.colors(background, accent, accent, accent, engine, 2096923)
            val fillWidth = androidx.compose.foundation.layout.d_2.a
            val flags = changedFlags
            val value = query
            val onChange = onQueryChange
            val isError = hasError
            // The first changed word keeps bits 1-3 of changedFlags, adds 0x180 and moves bits
            // 19-21 down to 4-6; the second moves bits 4-6 down to 1-3. With changedFlags 0 they
            // are 384 and 0.
            ComposeCalls.textField(
                value, onChange, fillWidth, false, false, null, null, null, null, null, isError, null, null, null,
                false, 0, 0, null, shape, fieldColors, engine,
                (flags and 0xe) or 0x180 or ((flags shr 15) and 0x70),
                (flags shr 3) and 0xe,
                261112
            )
            // The optional message sits in its own group so the slots after it keep their
            // positions whether or not it is emitted.
            engine.startGroup(1605032103)
            if (isError) {
                // alternateError only chooses which of two strings is shown; it has no effect
                // while hasError is false.
                val message = Strings.get(if (alternateError) 2131820820 else 2131820626, engine)
                val messageColor = HintColors.color
                val messageStyle = HintStyles.style
                Texts.text(
                    message, androidx.compose.foundation.layout.a_2.q(base, spacing, 0.0f, 0.0f, 0.0f, 14),
                    messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                    engine, 432, 1572864, 65528
                )
            }
            I1_2.B(engine, false, false, true, false)
            engine.endGroup(false)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, spacing), engine)
            Texts.text(
                Strings.get(2131820801, engine), null, headingColor, 0L, null, strong, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, engine, 196992, 0, 131034
            )
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, gap), engine)
            Texts.text(
                Strings.get(2131820802, engine), null, headingColor, 0L, null, FontWeight.Medium, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, engine, 196992, 0, 131034
            )
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, gap), engine)
            // Bits 22-24 of changedFlags are moved down to bits 4-6 for the selector.
            Widgets.selector((flags shr 18) and 0x70, 4, engine, null, selectedName, onSelectorClick)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, spacing), engine)
            Texts.text(
                Strings.get(2131820817, engine), null, headingColor, 0L, null, strong, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, engine, 196992, 0, 131034
            )
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, gap), engine)

            // Row holding the tile grid, optionally padded on both sides
            engine.startGroup(693286680)
            val startArrangement = Arrangement.Start
            val topAlignment = Alignment.Top
            val rowPolicy = Columns.rowMeasurePolicy(startArrangement, topAlignment, engine)
            engine.startGroup(-1323940314)
            val rowHash = engine.compoundKeyHash
            val rowLocals = engine.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a_2.i(base)
            if (!validApplier) {
                ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            engine.startReusableNode()
            if (engine.inserting) {
                engine.createNode(factory)
            } else {
                engine.useNode()
            }
            Updates.set(engine, rowPolicy, setPolicy)
            Updates.set(engine, rowLocals, setLocals)
            if (engine.inserting || !Checks.areEqual(engine.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, engine, rowHash, setKeyHash)
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, SkippableUpdater<Any?>(engine), engine, 2058660585)
            val rowScope = ComposeCalls.rowScope()
            engine.startGroup(947672494)
            val padSides = sidePadding
            // With sidePadding the row's weights are 15, 70 and 15, so the grid gets 70 of 100
            // parts, or 70% of the width; without it the grid is the only weighted child and takes
            // the whole row.
            if (padSides) {
                androidx.compose.foundation.layout.a_2.b(with(rowScope) { base.weight(15.0f) }, engine)
            }
            engine.endGroup(false)
            // The weight is attached to the grid column's own modifier, so the grid node itself
            // carries the 70.
            val gridModifier = with(rowScope) { base.weight(70.0f) }

            // Grid column
            engine.startGroup(-483455358)
            val gridPolicy = Columns.columnMeasurePolicy(topArrangement, startAlignment, engine)
            engine.startGroup(-1323940314)
            val gridHash = engine.compoundKeyHash
            val gridLocals = engine.currentCompositionLocalMap
            val gridContent = androidx.compose.ui.layout.a_2.i(gridModifier)
            if (!validApplier) {
                ComposeCalls.invalidApplier()
                throw NullPointerException()
            }
            engine.startReusableNode()
            if (engine.inserting) {
                engine.createNode(factory)
            } else {
                engine.useNode()
            }
            Updates.set(engine, gridPolicy, setPolicy)
            Updates.set(engine, gridLocals, setLocals)
            if (engine.inserting || !Checks.areEqual(engine.rememberedValue(), gridHash)) {
                I1_2.y(gridHash, engine, gridHash, setKeyHash)
            }
            ContentStarter.invokeAndStartGroup(0, gridContent, SkippableUpdater<Any?>(engine), engine, 2058660585)
            engine.startGroup(947672677)
            // rows must be non-null and hold lists of BallItem; any other content fails the cast.
            for (row in rows as List<List<*>>) {
                val rowFill = androidx.compose.foundation.layout.d_2.a
                engine.startGroup(693286680)
                val tilePolicy = Columns.rowMeasurePolicy(Arrangement.Start, topAlignment, engine)
                engine.startGroup(-1323940314)
                val tileHash = engine.compoundKeyHash
                val tileLocals = engine.currentCompositionLocalMap
                    val tileFactory = UiNodes.factory
                val tileContent = androidx.compose.ui.layout.a_2.i(rowFill)
                if (!validApplier) {
                    ComposeCalls.invalidApplier()
                    throw NullPointerException()
                }
                engine.startReusableNode()
                if (engine.inserting) {
                    engine.createNode(tileFactory)
                } else {
                    engine.useNode()
                }
                Updates.set(engine, tilePolicy, UiNodes.setMeasurePolicy)
                Updates.set(engine, tileLocals, UiNodes.setLocals)
                val tileKeyHash = UiNodes.setKeyHash
                if (engine.inserting || !Checks.areEqual(engine.rememberedValue(), tileHash)) {
                    I1_2.y(tileHash, engine, tileHash, tileKeyHash)
                }
                ContentStarter.invokeAndStartGroup(0, tileContent, SkippableUpdater<Any?>(engine), engine, 2058660585)
                engine.startGroup(-986455045)
                // Each tile has weight 1, so the tiles of a row share its width equally; a row of
                // 5 gives each tile one fifth.
                for (tile in row as List<BallItem>) {
                    engine.startGroup(511388516)
                    val onClick = onTileClick
                    // The click action is rebuilt only when onTileClick or this tile changed, or
                    // on first composition when the slot still holds Composer.Empty. Otherwise the
                    // remembered DispatchLambda is reused, so the tile gets the same instance
                    // across recompositions.
                    val changed = engine.changed(onClick) or engine.changed(tile)
                    var clickAction = engine.rememberedValue()
                    if (changed || clickAction === Composer.Empty) {
                        clickAction = DispatchLambda(onClick, 22, tile)
                        engine.updateRememberedValue(clickAction)
                    }
                    engine.endGroup(false)
                    Screens.tile(tile, clickAction as Function0<*>, with(rowScope) { base.weight(1.0f) }, engine, 0, 0)
                }
                I1_2.B(engine, false, false, true, false)
                engine.endGroup(false)
            }
            I1_2.B(engine, false, false, true, false)
            engine.endGroup(false)
            // Mirrors the left spacer's group, so the right spacer appears only when sidePadding
            // is true and the slots stay aligned either way.
            engine.startGroup(1605034482)
            if (padSides) {
                androidx.compose.foundation.layout.a_2.b(with(rowScope) { base.weight(15.0f) }, engine)
            }
            I1_2.B(engine, false, false, true, false)
            engine.endGroup(false)
            engine.startGroup(1605034606)
            // The button is emitted only when showButton is true; its changed word moves bits 1-3
            // of buttonFlags into bits 4-6 and adds 0x180, so buttonFlags 2 gives 400.
            if (showButton) {
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, 24f), engine)
                val buttonText = Strings.get(2131820808, engine)
                val buttonFill = androidx.compose.foundation.layout.d_2.a
                Buttons.primary(((buttonFlags shl 3) and 0x70) or 0x180, 0, engine, buttonFill, buttonText, onButtonClick)
            }
            engine.endGroup(false)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, spacing), engine)
            I1_2.B(engine, false, true, false, false)
        }
        return UnitValue.INSTANCE
    }
}
