/*
 * Replays one of four action-row renderings from a stored text, action and flag value when invoked
 * with a Composer and an Int of change flags. Kind 0 builds a column node by hand around a single
 * primary action row. Kinds 1 and 2 call primaryAction and secondaryAction directly, and any other
 * kind calls textAction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.lambdas

import actions.ActionRows
import app.lambda.Checks
import com.google.android.gms.internal.measurement.I1_2
import content.ContentStarter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import errors.ComposeErrors
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import layout.Columns
import node.UiNodes
import androidx.compose.runtime.Applier
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import composeutil.ComposeHelpers

public class LabeledActionLambda public constructor(
  public val text: String,
  public val action: Function0<Unit>,
  public val changed: Int,
  public val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Only kind 0 reads flags; the other kinds take their flags from changed with bit 0 set.
   */
  public fun render(composer: Composer, flags: Int) {
    when (kind) {
      0 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val padded = androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 8f, 1)
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val policy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentCompositionLocalMap
        val factory = UiNodes.factory
        val materialized = androidx.compose.ui.layout.a_2.i(padded)
        // The throw keeps render from going on if invalidApplier returns.
        if (impl.applier !is Applier<*>) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(factory)
        } else {
          impl.useNode()
        }
        ComposeHelpers.setNode(impl, policy, UiNodes.setMeasurePolicy)
        ComposeHelpers.setNode(impl, locals, UiNodes.setLocals)
        val setKeyHash = UiNodes.setKeyHash
        if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
          I1_2.y(keyHash, impl, keyHash, setKeyHash)
        }
        ContentStarter.invokeAndStartGroup(0, materialized, SkippableUpdater<Any>(impl), impl, 2058660585)
        val shifted = changed shr 6
        // Both masks use the same shift, so this is (changed shr 6) and 0x7e: changed = 0x180
        // gives 6, and bit 10 of changed lands on bit 4.
        ActionRows.primaryAction(text, action, impl, (shifted and 0x70) or (shifted and 0xe))
        I1_2.B(impl, false, true, false, false)
        return
      }
      1 -> {
        // changed or 1 sets bit 0 before updateChangedFlags, and kind 2 and the remaining kinds do
        // the same.
        ActionRows.primaryAction(text, action, composer, ComposeRuntime.updateChangedFlags(changed or 1))
        return
      }
      2 -> {
        ActionRows.secondaryAction(text, action, composer, ComposeRuntime.updateChangedFlags(changed or 1))
        return
      }
      else -> {
        ActionRows.textAction(text, action, composer, ComposeRuntime.updateChangedFlags(changed or 1))
        return
      }
    }
  }

  /**
   * Both arguments are cast without checks, so a wrong type throws ClassCastException; the result
   * is always Unit.
   */
  override fun invoke(obj: Any?, obj2: Any?): Any? {
    render(obj as Composer, (obj2 as Number).toInt())
    return Unit
  }
}
