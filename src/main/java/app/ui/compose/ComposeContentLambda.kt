/*
 * Supplies three-argument composable content for a logo overlay. invoke casts p2 to a Composer,
 * passes it and p1 to animatedContent, and ignores p3. Only caseIndex 5 emits anything; for any
 * other index animatedContent runs but adds no nodes. In case 5, first must be a MainActivity and
 * second a State holding a Dp. The content is one layout node with a TopStart box measure policy,
 * holding an image aligned TopCenter.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import com.google.android.gms.internal.measurement.I1_2
import com.sytadex.tallera.ui.game.MainActivity
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Case 5 (and any other case built in the app) is the logo overlay of animatedContent; the
     * library cases are in ComposeContentLambdaInternals, out of the build.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Both branches make the same call; the case check that decides the output is inside
        // animatedContent.
        when (caseIndex) {
            5 -> {
                animatedContent(p1, p2 as androidx.compose.runtime.Composer)
                return Unit
            }
            else -> {
                animatedContent(p1, p2 as androidx.compose.runtime.Composer)
                return Unit
            }
        }
    }

    // Content of the AnimatedVisibility block for case 5: the logo over the game screen.
    fun animatedContent(h: Any?, composer: androidx.compose.runtime.Composer) {
        val modifierCompanion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        when (caseIndex) {
            5 -> {
                // The node's modifier combines a White, RectangleShape modifier with a MenuClicks
                // built from the activity and code 7.
                val modifier = androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.c, androidx.compose.ui.graphics.Color.White.value.toLong(), androidx.compose.ui.graphics.RectangleShape),
                    app.bingo.bridge.MenuClicks(first as MainActivity, 7)
                )
                val logoSize = second as androidx.compose.runtime.State<*>
                val c = composer
                c.startReplaceGroup(733328855)
                val measurePolicy = composeutil.ComposeCalls.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false, c)
                c.startReplaceGroup(-1323940314)
                val compositeKeyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap
                val nodeFactory = node.UiNodes.factory
                val content = androidx.compose.ui.layout.a_2.i(modifier)
                // Fails early through invalidApplier when the composer has no Applier to build
                // nodes with.
                if (c.applier !is androidx.compose.runtime.Applier<*>) {
                    composeutil.ComposeCalls.invalidApplier()
                }
                c.startReusableNode()
                // On first composition a node is created from the factory; on recomposition the
                // existing node is reused.
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                // The measure policy and composition locals are set on the node on every pass.
                composeutil.ComposeHelpers.setNode(c, measurePolicy, node.UiNodes.setMeasurePolicy)
                composeutil.ComposeHelpers.setNode(c, locals, node.UiNodes.setLocals)
                val setHash = node.UiNodes.setKeyHash
                // The key hash is written only for a new node or when it differs from the
                // remembered value.
                if (c.inserting || c.rememberedValue() != compositeKeyHash) {
                    I1_2.y(compositeKeyHash, c, compositeKeyHash, setHash)
                }
                I1_2.A(c, content, c, 0, 2058660585)
                val box = composeutil.ComposeCalls.boxScope()
                // The image reads logoSize.value while composing, so its size follows that State.
                // Its content description is "logo". The group and node calls around it must keep
                // this order, because the Composer tracks its position by it.
                composeutil.ComposeCalls.image(
                    composeutil.ComposeCalls.painterResource(2131165399, c),
                    "logo",
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.d_2.b(
                                with(box) { modifierCompanion.align(androidx.compose.ui.Alignment.TopCenter) },
                                (logoSize.value as androidx.compose.ui.unit.Dp).value
                            ),
                            composeutil.ComposeCalls.dimensionResource(2131099802, c)
                        ),
                        0.0f,
                        16f,
                        1
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    c,
                    56,
                    120
                )
                I1_2.B(c, false, true, false, false)
            }
        }
    }
}
