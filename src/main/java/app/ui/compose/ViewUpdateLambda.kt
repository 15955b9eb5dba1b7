/*
 * Zero-argument callback on an r0_2 owner. Case 0 wraps owner.h0 in c0.c_2. Any other case
 * refreshes the owner's stored view and density, then calls x0 when needed.
 */
package app.ui.compose

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.ui.compose.r0_2

class ViewUpdateLambda : Lambda<Any?>, Function0<Any?> {

    @JvmField val owner: r0_2
    @JvmField val caseIndex: Int

    constructor(owner: r0_2, caseIndex: Int) : super(0) {
        this.owner = owner
        this.caseIndex = caseIndex
    }

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return c0.c_2(owner.h0)
            }
            else -> {
                // The old view and density are read before being replaced, so the check below
                // compares old with new.
                val previousView = owner.d0
                val view = s0.h_2.p(owner, AndroidCompositionLocals_androidKt.f) as View
                owner.d0 = view

                val previousDensity = owner.e0
                val density = s0.h_2.p(owner, t0.t0_2.e) as L0.b_2
                owner.e0 = density

                // Recreate when nothing exists yet or the view or density changed.
                if (owner.f0 == null || view != previousView || density != previousDensity) {
                    owner.x0()
                }
                // y0 runs on every update, whether or not x0 ran.
                owner.y0()
                return P5.A_2.a
            }
        }
    }
}
