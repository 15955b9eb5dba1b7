package com.sytadex.tallera.ui.pattern

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.bingo.bridge.InjectableActivity
import app.ui.compose.PatternScreenContent

/**
 * Hosts the pattern screen in Compose; the content reads the view model through this activity and
 * closes it once the pattern is saved.
 */
class PatternActivity : InjectableActivity(2) {

    val viewModel = viewModels<PatternViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PatternScreenContent(this, 1).invoke(currentComposer, 0)
        }
    }
}
