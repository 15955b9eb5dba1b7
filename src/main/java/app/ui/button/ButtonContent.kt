/*
 * Supplies button inner content as a three-argument composable lambda whose output depends on
 * kind, with text as the caption and n as the caller's flags. invoke casts its arguments and sends
 * kinds 1 to 3 to gradientButtonContent and all other kinds to buttonContent. Every branch first
 * tries to skip recomposition, then emits a label or text, passing the low bits of n on in its own
 * flags. Kind 2 builds a row by hand on the composer, opening groups and a layout node that must
 * stay balanced.
 */
package app.ui.button

import androidx.compose.foundation.Images
import androidx.compose.foundation.layout.LayoutHelpers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.layout.Layouts
import app.lambda.text.Alignments
import app.lambda.text.Modifiers
import app.lambda.Checks
import com.google.android.gms.internal.measurement.MeasurementUtils
import common.Helpers
import composition.ComposeContent
import composition.Composer
import composition.NodeApplier
import composition.NodeUpdater
import fonts.Weight
import graphics.Colors
import graphicsres.Painters
import groups.ContentStarter
import layouts.Arrangements
import layouts.ContentScope
import layouts.RowContent
import layouts.RowPolicies
import material.Texts
import nodes.NodeOps
import res.ColorResources
import support.Setters
import textstyle.TextStyleSpec
import theme.ThemeColors
import units.Units
import widgets.Widgets
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ButtonContent(
    val text: String,
    val n: Int,
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Handles kinds 1 to 3: kind 1 draws a single label, kind 2 a row of image, spacer and label,
     * and kind 3 falls to the else branch for an unstyled label.
     */
    fun gradientButtonContent(scope: ContentScope, composer: ComposeContent, changed: Int) {
        when (this.kind) {
            1 -> {
                // Skip test: changed and 0x51 must be exactly 16, so 0x10 or 0x30 skip when the
                // composer allows it, while 0x11 or 0x50 always recompose.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToEnd()
                        return
                    }
                }
                val color = Colors.TEXT
                // Only bits 1 to 3 of n survive and fixed flags are added, e.g. n = 7 gives 6 or
                // 0x1B0 = 0x1B6.
                Widgets.label(text, true, color, composer, (n and 0xe) or 0x1B0, 0)
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToEnd()
                        return
                    }
                }
                val verticalAlignment = Alignments.CENTER_VERTICAL
                val composerImpl = composer as Composer
                // No end call follows until endGroups at the bottom of this branch, so a return
                // placed between them would leave these groups and the node open.
                composerImpl.startGroup(693286680)
                val modifier = Modifiers.EMPTY
                val measurePolicy = RowPolicies.forRow(Arrangements.DEFAULT, verticalAlignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                val keyHash = composerImpl.groupKey
                val localProvider = composerImpl.currentLocals()
                val nodeFactory = NodeOps.create
                val content = Layouts.materialize(modifier)
                // A composer whose applier is not a NodeApplier ends in an exception before any
                // node is started.
                if (composerImpl.applier !is NodeApplier) {
                    Checks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startNode()
                // A new layout node is created while inserting; on recomposition the existing one
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Setters.set(composerImpl, measurePolicy, NodeOps.setPolicy)
                Setters.set(composerImpl, localProvider, NodeOps.setLocals)
                val keyHashSetter = NodeOps.setKeyHash
                // The key hash is written only on first insert or when the remembered value
                // differs from the current group key.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    MeasurementUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ContentStarter.start(0, content, NodeUpdater(composerImpl), composerImpl, 2058660585)
                // Row children in order: a 24-size image described as purchase, an 8-wide spacer,
                // then the label.
                Images.image(
                    Painters.load(2131165505, composerImpl),
                    "purchase",
                    SizeModifiers.size(modifier, 24f),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    440,
                    120
                )
                LayoutHelpers.spacer(SizeModifiers.width(modifier, 8f), composerImpl)
                val color = Colors.TEXT
                Widgets.label(text, false, color, composerImpl, (n and 0xe) or 0x180, 2)
                MeasurementUtils.endGroups(composerImpl, false, true, false, false)
            }
            else -> {
                // Kind 3, and any kind not matched above, draws a plain label with colour 0L.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToEnd()
                        return
                    }
                }
                Widgets.label(text, false, 0L, composer, n and 0xe, 6)
            }
        }
    }

    /**
     * Handles kind 0 as accent-coloured padded text at 18 sp and every other kind as text styled
     * by a TextStyleSpec with strong weight and a resource colour.
     */
    fun buttonContent(rowScope: RowContent, composer: ComposeContent, changed: Int) {
        val modifier = Modifiers.EMPTY
        when (this.kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToEnd()
                        return
                    }
                }
                val color = ThemeColors.ACCENT
                val paddedModifier = LayoutHelpers.padding(modifier, 8f)
                val fontSize = Units.sp(18)
                // With n = 3 the flags passed are 2 or 0xDB0 = 0xDB2.
                Texts.text(
                    text,
                    paddedModifier,
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (n and 0xe) or 0xDB0,
                    0,
                    131056
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToEnd()
                        return
                    }
                }
                val weight = Weight.STRONG
                val color = Helpers.resolve(ColorResources.get(2131100453, composer), composer)
                val style = TextStyleSpec(0L, color, weight, null, 0, 0L, 16777209)
                // Padding of 40 goes through partialPadding with the argument 7, unlike the even
                // padding of 8 used for kind 0.
                val paddedModifier = LayoutHelpers.partialPadding(modifier, 40f, 7)
                Texts.text(
                    text,
                    paddedModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    (n and 0xe) or 0x30,
                    0,
                    65532
                )
            }
        }
    }

    /**
     * Casts the untyped arguments by kind: kinds 1 to 3 need a ContentScope first, all others a
     * RowContent, and p3 must be a Number; any other type makes the cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> buttonContent(p1 as RowContent, p2 as ComposeContent, (p3 as Number).toInt())
            1 -> gradientButtonContent(p1 as ContentScope, p2 as ComposeContent, (p3 as Number).toInt())
            2 -> gradientButtonContent(p1 as ContentScope, p2 as ComposeContent, (p3 as Number).toInt())
            3 -> gradientButtonContent(p1 as ContentScope, p2 as ComposeContent, (p3 as Number).toInt())
            else -> buttonContent(p1 as RowContent, p2 as ComposeContent, (p3 as Number).toInt())
        }
        return Unit
    }
}
