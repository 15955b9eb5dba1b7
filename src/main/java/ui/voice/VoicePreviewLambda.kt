package ui.voice

import E0.D_2
import G.J2_2
import G.K0_2
import K.n_2
import K.r_2
import components.VoiceList
import f3.E_2
import kotlin.jvm.internal.Lambda
import model.VoiceGender
import model.VoiceOption
import app.lambda2.F_2

/**
 * One class serves three composable bodies chosen by kind: 0 the title text, 1 the icon, any other
 * value a sample voice list.
 */
class VoicePreviewLambda(val kind: Int) : Lambda<Unit>(2), (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Every branch first skips its body when the flags masked with 0xb equal 2 and B()
                // returns true.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val title = E_2.u(2131820905, composer)
                val fontWeight = D_2.N
                val color = N3.b_2.R(Y2.a_2.I(2131100456, composer), composer)
                J2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    F_2(0L, color, fontWeight, null, 0, 0L, 16777209), composer, 0, 0, 65534)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                K0_2.b(t5.b_2.A(), "", 0L, composer, 48, 12)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Sample data: two fixed options, index 0 selected, and callbacks that do nothing.
                VoiceList(listOf(VoiceOption("voice1", VoiceGender.MALE, null), VoiceOption("voice2", VoiceGender.FEMALE, null)), 0,
                    IntNoopLambda.INSTANCE, UnitNoopLambda.INSTANCE, composer, 3512)
                return
            }
        }
    }

    /**
     * Only kinds 0 and 1 have shared instances; the list branch needs another kind.
     */
    companion object {
        @JvmField
        val TITLE = VoicePreviewLambda(0)

        @JvmField
        val ICON = VoicePreviewLambda(1)
    }
}
