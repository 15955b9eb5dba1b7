/*
 * Shows the intro screen by handing this activity and its view model to a Compose content
 * function. Back presses are swallowed by an empty override of the handler.
 */
package com.sytadex.tallera.ui.intro

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.bingo.bridge.InjectableActivity
import introscreen.IntroScreenContent

class IntroActivity : InjectableActivity(1) {

    val viewModel by viewModels<IntroViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            IntroScreenContent(this, viewModel)
        }
    }

    // Back navigation is disabled on the intro screen
    override fun onBackPressed() {

    }

}
