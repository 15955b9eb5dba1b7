/*
 * Draws three labelled action rows in a padded column with an 8f spacing passed for the spacers
 * between them. The constructor captures the labels, the actions and the dialog's change flags.
 * invoke is the form a compiled composable lambda takes: it unpacks the composer and the flags and
 * calls render. render opens the column's groups, creates or reuses the layout node, sets its
 * measure policy and composition locals, then emits the three rows.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package foundation

import actions.ActionRows
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import errors.ComposeErrors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import node.UiNodes
import app.lambda.Checks
import com.google.android.gms.internal.measurement.I1_2
import composeutil.ComposeHelpers
import content.ContentStarter
import kotlin.jvm.internal.Lambda
import layout.Columns

/**
 * ThreeButtonDialog's buttons: a column padded by 8 vertically with the first, second and third
 * action rows 8 apart, written like ContentLambda's kind 0 (two buttons).
 */
public class ThreeButtonContentLambda public constructor(
  public val first: String,
  public val firstAction: Function0<Unit>,
  public val changed: Int,
  public val second: String,
  public val secondAction: Function0<Unit>,
  public val third: String,
  public val thirdAction: Function0<Unit>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  public fun render(composer: Composer, flags: Int) {
    // When the flags masked with 0xb equal 2, no argument changed; if the composer may also skip,
    // the whole group is kept as it was.
    if ((flags and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val base = Modifier
    val spacing = 8f
    val padded = androidx.compose.foundation.layout.a_2.o(base, 0.0f, spacing, 1)
    composer.startReplaceableGroup(-483455358)
    val policy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentCompositionLocalMap
    val materialized = androidx.compose.ui.layout.a_2.i(padded)
    // The node can only be built against an Applier; otherwise the error helper runs and a
    // NullPointerException ends the render.
    if (composer.applier !is Applier<*>) {
      ComposeErrors.invalidApplier()
      throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(UiNodes.factory)
    } else {
      composer.useNode()
    }
    ComposeHelpers.setNode(composer, policy, UiNodes.setMeasurePolicy)
    ComposeHelpers.setNode(composer, locals, UiNodes.setLocals)
    // The key hash is pushed only for a new node or when the remembered hash differs, the same
    // test setNode uses.
    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
      I1_2.y(keyHash, composer, keyHash, UiNodes.setKeyHash)
    }
    ContentStarter.invokeAndStartGroup(0, materialized, SkippableUpdater<Any>(composer), composer, 2058660585)
    // The labels' fields sit at bits 7..15 and the actions' at 16..24 of the dialog's flags; each
    // row takes its label's field at bits 1..3 and its action's at 4..6.
    ActionRows.primaryAction(first, firstAction, composer, ((changed shr 6) and 0xe) or ((changed shr 12) and 0x70))
    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, spacing), composer)
    // For example, with only bit 12 of changed set, (4096 shr 9) and 0xe = 8, which is bit 3 of
    // the second row's flags. The same input shifted right by 15 gives 0, so the row's action
    // field stays clear.
    ActionRows.secondaryAction(second, secondAction, composer, ((changed shr 9) and 0xe) or ((changed shr 15) and 0x70))
    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, spacing), composer)
    ActionRows.textAction(third, thirdAction, composer, ((changed shr 12) and 0xe) or ((changed shr 18) and 0x70))
    I1_2.B(composer, false, true, false, false)
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    render(obj as Composer, (obj2 as Number).toInt())
    return Unit
  }
}
