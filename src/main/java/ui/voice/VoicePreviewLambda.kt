/*
 * One composable lambda type whose kind picks the content. Kind 0 draws a bold title, kind 1 the
 * toolbar icon, and any other value a VoiceList preview with two sample voices.
 */
package ui.voice

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import app.bingo.bridge.*
import app.ui.icons.toolbarIcon
import app.ui.util.dpToSp
import app.util.UiUtils.VoiceList
import composeutil.runComposable
import kotlin.jvm.internal.Lambda
import app.bingo.Gender
import app.bingo.VoiceData

class VoicePreviewLambda(val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch first checks whether it may skip itself. It does so only when changed & 0xb
        // equals 2, meaning bit 2 is set and bits 1 and 8 are clear, and composer.B() is true. For
        // example, changed = 2 may skip, while changed = 0 always draws.
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                composer.runComposable {
                    // The font size comes from a dimension resource converted through dpToSp.
                    Text(stringResource(2131820905), style = TextStyle(fontSize = dpToSp(dimensionResource(2131100456)), fontWeight = FontWeight.Bold))
                }
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                composer.runComposable { Icon(toolbarIcon(), "") }
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The preview selects index 0 and wires both callbacks to the shared no-op
                // lambdas, so clicks do nothing.
                VoiceList(listOf(VoiceData("voice1", Gender.MALE, null), VoiceData("voice2", Gender.FEMALE, null)), 0,
                    IntNoopLambda.INSTANCE, UnitNoopLambda.INSTANCE, composer, 3512)
                return
            }
        }
    }

    /**
     * Only kinds 0 and 1 get shared instances here. The preview kind is created wherever it is
     * needed.
     */
    companion object {
        @JvmField
        val TITLE = VoicePreviewLambda(0)

        @JvmField
        val ICON = VoicePreviewLambda(1)
    }
}
