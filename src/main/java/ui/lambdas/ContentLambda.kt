/*
 * Replays one of two composable calls from stored arguments when invoked with a Composer and an
 * Int of change flags. invoke casts both arguments and calls render, which branches on kind. Kind
 * 0 builds a column node by hand that holds a primary and a secondary action row. Any other kind
 * forwards to UiUtils.CheckableRow.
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
import app.util.UiUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import composeutil.ComposeHelpers

// One composable body shared by two call sites; kind selects which one runs.
public class ContentLambda private constructor(
  public val kind: Int,
  public val first: Any?,
  public val action: Function0<Unit>,
  public val third: Any?,
  public val second: Any?,
  public val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /** Kind 1: the restart lambda of UiUtils.CheckableRow; the checked flag is kept in the second slot. */
  public constructor(text: String, checked: Boolean, action: Function0<Unit>, changed: Int) :
    this(1, text, action, null, checked, changed)

  /**
   * Kind 0 stores title in first, subtitle in second and secondAction in third, and render casts
   * them back in that order, so the constructor and render must agree on these slots.
   */
  public constructor(title: String, action: Function0<Unit>, changed: Int, subtitle: String, secondAction: Function0<Unit>) :
    this(0, title, action, secondAction, subtitle, changed)

  public fun render(composer: Composer, flags: Int) {
    when (kind) {
      0 -> {
        // If the masked flags equal 2 and the composer is skipping, the whole body is skipped and
        // nothing below runs.
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val base = Modifier
        val spacing = 8f
        val padded = androidx.compose.foundation.layout.a_2.o(base, 0.0f, spacing, 1)
        val title = first as String
        val subtitle = second as String
        val secondAction = third as Function0<Unit>
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val policy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentCompositionLocalMap
        val factory = UiNodes.factory
        val materialized = androidx.compose.ui.layout.a_2.i(padded)
        // invalidApplier reports the error, and the throw after it makes sure render never goes on
        // with a wrong applier.
        if (impl.applier !is Applier<*>) {
          ComposeErrors.invalidApplier()
          throw NullPointerException()
        }
        impl.startReusableNode()
        // A node is made from UiNodes.factory only on insert; on later passes the existing node is
        // reused.
        if (impl.inserting) {
          impl.createNode(factory)
        } else {
          impl.useNode()
        }
        ComposeHelpers.setNode(impl, policy, UiNodes.setMeasurePolicy)
        ComposeHelpers.setNode(impl, locals, UiNodes.setLocals)
        val setKeyHash = UiNodes.setKeyHash
        // The key hash is written only on insert or when the remembered value differs from it.
        if (impl.inserting || !Checks.areEqual(impl.rememberedValue(), keyHash)) {
          I1_2.y(keyHash, impl, keyHash, setKeyHash)
        }
        ContentStarter.invokeAndStartGroup(0, materialized, SkippableUpdater<Any>(impl), impl, 2058660585)
        val shifted = changed shr 9
        // For changed = 0x180, (changed shr 6) and 0xe is 6 and shifted and 0x70 is 0, so
        // primaryAction gets 6; bits 13–15 of changed would land in bits 4–6.
        ActionRows.primaryAction(title, action, impl, ((changed shr 6) and 0xe) or (shifted and 0x70))
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(base, spacing), impl)
        // Here bits 10–12 and 16–18 of changed become bits 1–3 and 4–6, so changed = 0x400 gives
        // 2.
        ActionRows.secondaryAction(subtitle, secondAction, impl, (shifted and 0xe) or ((changed shr 12) and 0x70))
        I1_2.B(impl, false, true, false, false)
        return
      }
      else -> {
        // This sets bit 0 on the flags captured at construction; the flags argument of render is
        // not used on this path.
        UiUtils.CheckableRow(first as String, second as Boolean, action, composer, ComposeRuntime.updateChangedFlags(changed or 1))
        return
      }
    }
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    render(obj as Composer, (obj2 as Number).toInt())
    return Unit
  }
}
