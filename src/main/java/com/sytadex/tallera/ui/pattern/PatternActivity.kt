package com.sytadex.tallera.ui.pattern

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.bingo.bridge.InjectableActivity
import app.ui.compose2.PatternScreenContent

/**
 * Hosts the pattern screen in Compose, passing this activity as lifecycle owner so the content can
 * observe the view model.
 */
class PatternActivity : InjectableActivity(2) {

    val viewModel by viewModels<PatternViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PatternScreenContent(lifecycleOwner = this, viewModel = viewModel)
        }
    }
}
