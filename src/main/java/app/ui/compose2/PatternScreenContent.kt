package app.ui.compose2

import com.sytadex.tallera.ui.pattern.PatternActivity
import com.sytadex.tallera.ui.pattern.PatternViewModel
import core.UnitResult
import functions.Callback2
import kotlin.jvm.internal.l_2
import lambdas.ComposableLambdas
import model.BingoPatternEnum
import runtime.ComposeContext
import runtime.ComposeContextImpl
import screens.PatternScreens
import text.ActivityLambda
import theme.AppThemes

/**
 * caseId 0 draws the pattern screen itself; any other value wraps it in the app theme and closes
 * the activity after a save.
 */
class PatternScreenContent(@JvmField val activity: PatternActivity, @JvmField val caseId: Int) :
    l_2(2), Callback2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as ComposeContext, (p2 as Number).toInt())
        return UnitResult.VALUE
    }

    fun renderContent(composer: ComposeContext, flags: Int) {
        when (caseId) {
            0 -> {
                if ((flags and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    val items = (activity.viewModel.value as PatternViewModel).patternItems
                    val viewModelLazy = activity.viewModel
                    val selected = (viewModelLazy.value as PatternViewModel).patternState.value as BingoPatternEnum
                    // The selection and save callbacks are bound to the view model resolved at
                    // this recomposition.
                    val onSelect = SelectPatternRef(
                        1,
                        viewModelLazy.value as PatternViewModel,
                        PatternViewModel::class.java,
                        "selectPattern",
                        "selectPattern(Lcom/sytadex/common/model/BingoPatternEnum;)V",
                        0
                    )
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
                        ActivityLambda(12, activity),
                        onSelect,
                        composer,
                        8
                    )
                }
            }
            else -> {
                // The saved-state check runs on every recomposition that is not skipped, so a save
                // leads to finish on the next pass.
                if ((flags and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Close the screen once the pattern has been saved
                    if ((activity.viewModel.value as PatternViewModel).screenState.value == PatternSaved.INSTANCE) {
                        activity.finish()
                    }
                    // Nests this same class with caseId 0 as the themed content, so the two cases
                    // form the outer and inner layers.
                    AppThemes.appTheme(
                        false,
                        ComposableLambdas.wrap(composer, 117551489, PatternScreenContent(activity, 0)),
                        composer,
                        48,
                        1
                    )
                }
            }
        }
    }
}
