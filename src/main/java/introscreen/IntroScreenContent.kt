package introscreen

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sytadex.tallera.R
import com.sytadex.tallera.ui.game.MainActivity
import com.sytadex.tallera.ui.intro.IntroActivity
import com.sytadex.tallera.ui.intro.IntroViewModel
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity
import theme.AppTheme

/**
 * The intro: the logo over the whole screen. A click opens the game, with the walkthrough over it
 * on the first start, and closes the intro.
 */
@Composable
fun IntroScreenContent(activity: IntroActivity, viewModel: IntroViewModel) {
    AppTheme {
        Box(Modifier.fillMaxSize().clickable {
            val game = Intent(activity, MainActivity::class.java)
            if (viewModel.firstStart()) {
                // Started together, the walkthrough lies on top. Back from it lands on the game,
                // not the intro.
                activity.startActivities(arrayOf(game, Intent(activity, WalkthroughActivity::class.java)))
            } else {
                activity.startActivity(game)
            }
            // Finished so that back from the game does not return to the logo.
            activity.finish()
        }) {
            Image(painterResource(R.drawable.logo), "logo", Modifier.fillMaxSize())
        }
    }
}
