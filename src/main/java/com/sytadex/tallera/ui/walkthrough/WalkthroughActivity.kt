package com.sytadex.tallera.ui.walkthrough

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.bingo.bridge.InjectableActivity
import app.walkthrough.WalkthroughScreen
import com.sytadex.tallera.R
import modes.GameMode

/** The three-page walkthrough; skip and the last page's button close it. */
class WalkthroughActivity : InjectableActivity(6) {

    val viewModel by viewModels<WalkthroughViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { WalkthroughScreen(this) }
    }

    companion object {
        /** The picture of page 0, 1 or 2 for the game mode. */
        @JvmStatic
        fun getPageImage(activity: WalkthroughActivity, page: Int, mode: GameMode): Int = when (mode) {
            GameMode.MODE75 -> listOf(R.drawable.walkthrough_75_1, R.drawable.walkthrough_75_2, R.drawable.walkthrough_75_3)
            GameMode.MODE90 -> listOf(R.drawable.walkthrough_90_1, R.drawable.walkthrough_90_2, R.drawable.walkthrough_90_3)
        }[page]
    }
}
