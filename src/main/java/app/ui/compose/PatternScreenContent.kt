/*
 * PatternScreenContent is the two-argument composable content of the pattern activity, and its
 * caseId picks the layer. Any case other than 0 is the outer layer: it finishes the activity once
 * the view model's selectedPattern equals PatternSaved, then wraps case 0 in the app theme through
 * a composableLambda. Case 0 reads the pattern items and the current pattern from the view model
 * and passes them to the pattern screen. It also passes three callbacks: SavePatternRef for
 * saving, a DispatchLambda bound to the activity, and SelectPatternRef for choosing a pattern.
 */
package app.ui.compose

import com.sytadex.tallera.ui.pattern.PatternActivity
import com.sytadex.tallera.ui.pattern.PatternViewModel
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import model.BingoPatternEnum
import androidx.compose.runtime.Composer
import screens.PatternScreens
import app.lambda.DispatchLambda
import theme.AppThemes

class PatternScreenContent(@JvmField val activity: PatternActivity, @JvmField val caseId: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, flags: Int) {
        when (caseId) {
            0 -> {
                // The flags are masked with 0xb, and a result of 2 together with a skipping
                // composer means nothing relevant changed.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = (activity.viewModel.value as PatternViewModel).patternItems
                    val viewModelLazy = activity.viewModel
                    // The state value is cast to BingoPatternEnum, so a state holding anything
                    // else throws ClassCastException.
                    val selected = (viewModelLazy.value as PatternViewModel).patternState.value as BingoPatternEnum
                    // When invoked, this bound reference writes the chosen pattern into the view
                    // model's patternState.
                    val onSelect = SelectPatternRef(
                        1,
                        viewModelLazy.value as PatternViewModel,
                        PatternViewModel::class.java,
                        "selectPattern",
                        "selectPattern(Lcom/sytadex/common/model/BingoPatternEnum;)V",
                        0
                    )
                    // SavePatternRef stores the current pattern and sets selectedPattern to
                    // PatternSaved, which the outer case checks to finish the activity.
                    PatternScreens.patternScreen(
                        items,
                        selected,
                        SavePatternRef(
                            0,
                            viewModelLazy.value as PatternViewModel,
                            PatternViewModel::class.java,
                            "savePattern",
                            "savePattern()V",
                            0
                        ),
                        DispatchLambda(12, activity),
                        onSelect,
                        composer,
                        8
                    )
                }
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Close the screen once the pattern has been saved
                    if ((activity.viewModel.value as PatternViewModel).selectedPattern.value == PatternSaved.INSTANCE) {
                        activity.finish()
                    }
                    // The theme's content is a new case-0 PatternScreenContent wrapped by
                    // composableLambda under a fixed key.
                    AppThemes.appTheme(
                        false,
                        composableLambda(composer, 117551489, true, PatternScreenContent(activity, 0)),
                        composer,
                        48,
                        1
                    )
                }
            }
        }
    }
}
