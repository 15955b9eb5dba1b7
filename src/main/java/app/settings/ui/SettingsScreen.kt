package app.settings.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ads.InterstitialManager
import ads.RewardedListener
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.core.content.edit
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.actions.ActivityAction
import app.bingo.DisplayMode
import app.ui.composables.ActionLambda
import app.ui.icons.toolbarIcon
import app.util.UiUtils
import com.sytadex.tallera.R
import com.sytadex.tallera.ui.settings.SettingsViewModel
import modes.GameMode

/**
 * The settings screen over its view model: the game group (numbers mode, board display, caller
 * voice, timer), share, the pro group, and the pro message with the licence's price when the view
 * model asks for it (a numbers mode change by a user who is not pro, the pro rows). onBuy starts the
 * purchase; onBoardDisplay and onVoices open those screens.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(activity: Activity, viewModel: SettingsViewModel, onBoardDisplay: () -> Unit, onVoices: () -> Unit, onBuy: () -> Unit) {
    // The latest message from coroutineHelper: first says whether the price dialog shows, and
    // second is the text it shows.
    val message = remember { mutableStateOf<Pair<Boolean, String>?>(null) }
    val owner = LocalLifecycleOwner.current
    // The observer is bound to both the owner and the composition. It is removed on dispose and
    // added again whenever the view model or the owner changes.
    DisposableEffect(viewModel, owner) {
        val observer = Observer<Pair<Boolean, String>> { message.value = it }
        viewModel.coroutineHelper.observe(owner, observer)
        onDispose { viewModel.coroutineHelper.removeObserver(observer) }
    }
    // The stored settings are read again when the screen shows and on each resume of the activity,
    // before the slider below first takes the timer's value.
    val loader = remember { mutableStateOf<Any?>(null) }
    // This observes the activity's own lifecycle rather than the composition's owner, so the
    // reload follows the activity's resumes.
    DisposableEffect(viewModel, activity) {
        val reload = ActionLambda(5, activity, viewModel, loader)
        val observer = LifecycleEventObserver { source, event -> reload(source, event) }
        // An activity that is not a LifecycleOwner fails this cast.
        val lifecycle = (activity as LifecycleOwner).lifecycle
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Writing the timer's state saves the timer.
    val timer = remember(viewModel) {
        // This state holds no value of its own. Reads come from the slider state and writes save
        // the timer, so any value that is not a Float fails the cast in the setter.
        object : MutableState<Any?> {
            override var value: Any?
                get() = viewModel.sliderState.floatValue
                set(seconds) = viewModel.saveTimer(seconds as Float)
            override fun component1() = value
            /**
             * The setter from destructuring writes through value, so it saves the timer as well.
             */
            override fun component2(): (Any?) -> Unit = { value = it }
        }
    }
    // A null pro state counts as not pro.
    val isPro = viewModel.proUserState.value == true
    // isPro both hides the support text and is passed as numbersMode. modeState and ballBoardState
    // must hold a GameMode and a DisplayMode or their casts fail, and a null pending text shows as
    // empty.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_title)) },
                navigationIcon = { IconButton(onClick = ViewModelEventHandler(4, viewModel)) { Icon(toolbarIcon(), contentDescription = "") } },
                backgroundColor = Color.White,
            )
        }
    ) { padding ->
        SettingsScreenContent(
            hideSupportText = isPro,
            onSupportChanged = { ActivityAction(13, activity)() },
            flags = 0,
            bingoMode = viewModel.modeState.value as GameMode,
            numbersMode = isPro,
            settingsState = timer,
            onModeClick = ViewModelEventHandler(5, viewModel),
            gridCount = 0,
            cardSpacing = viewModel.sliderState.floatValue,
            onVisualizationChange = {},
            supportText = viewModel.pendingState.value as String? ?: "",
            onVisualizationRequest = ModeChangeAction(viewModel, onBoardDisplay, 1),
            visualization = viewModel.ballBoardState.value as DisplayMode,
            onDone = onVoices,
            onShare = {
                ViewModelEventHandler(1, viewModel)()
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
                activity.startActivity(Intent.createChooser(share, null))
            },
            onSupportClick = {
                ViewModelEventHandler(0, viewModel)()
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)))
            },
            activity = activity,
            onBack = {},
            context = activity,
            onSettingsClick = {},
        )(padding)
    }
    val shown = message.value
    // A message whose first is false hides the dialog just as no message does.
    if (shown != null && shown.first) {
        // Closing posts a hidden message back to coroutineHelper and also clears the local copy,
        // so the dialog goes without waiting for the observer.
        val close = { viewModel.coroutineHelper.value = Pair(false, ""); message.value = null }
        // the video, as the game's: its reward ends the wait; a video that can't be had is told
        val watchVideo = {
            close()
            InterstitialManager(null).showRewardedAd(activity, activity.getString(R.string.rewarded_ad_unit), object : RewardedListener {
                // Zeroing WaitTimestamp is the reward. The edit is applied asynchronously rather
                // than committed.
                override fun onRewardEarned() = viewModel.repository.prefs.edit { putLong("WaitTimestamp", 0L) }
                override fun onRewardRequested() = Toast.makeText(activity, R.string.no_video, Toast.LENGTH_LONG).show()
            })
        }
        // Both the video and the buy action close the dialog first, so a failed ad or purchase
        // leaves only its own feedback on screen.
        UiUtils.PriceDialog(shown.second, -1, watchVideo, { close(); onBuy() }, ViewModelEventHandler(3, viewModel), ViewModelEventHandler(2, viewModel), currentComposer, 0, 2)
    }
}
