/*
 * Builds the main bingo game screen as a Compose body. With classId 0 it reads
 * activity.getViewModel() LiveData as Compose state and lays out, in order: the dialogs, the
 * current board screen, a counter text, a bottom column with BottomBar and an optional AdBanner,
 * and a status panel whose vertical offset animates with the play state. Any other classId wraps a
 * classId-0 instance in ComposeCalls.appTheme and first runs ShowInterstitialCoroutine with the
 * current promptState. Remembered MutableStates tie the pieces together. dialogVisible is shared
 * by BottomBar's ToggleClicks and the two-button dialog. bannerHeight and textHeight go to
 * MeasuredHeightLambda layout callbacks and are read back as dp offsets.
 */
@file:OptIn(InternalComposeApi::class)

package app.bingo.bridge

import material.Texts
import androidx.compose.material.SnackbarHostState

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

import android.content.res.Configuration

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Applier
import androidx.compose.runtime.internal.composableLambda
import com.sytadex.tallera.R
import composeutil.ComposeCalls
import composeutil.ComposeHelpers
import content.ContentStarter
import node.UiNodes
import layout.Columns
import app.ui.compose.ComposeContentLambda
import tallera.ui.actions.DeferredAction
import app.bingo.bridge.MenuClicks as ActivityAction
import app.bingo.bridge.ToggleClicks
import app.bingo.bridge.ShowInterstitialCoroutine
import app.bingo.bridge.AdEnumSwitchMaps
import screen.ProPrompt
import controls.AdBanner

import callerscreen.CallerScreen
import callerscreen.MessageHost

import cardscreen.CardScreen

import com.google.android.gms.internal.measurement.I1_2
import com.sytadex.tallera.ui.game.MainActivity

import controls.BottomBar
import controls.StatusPanel

import app.util.UiUtils.TwoButtonDialog
import app.util.UiUtils.DefaultTwoButtonDialog
import app.util.UiUtils.OneButtonDialog
import app.util.UiUtils.PriceDialog

import modes.GameMode

import app.bingo.PlaybackState
import app.bingo.DisplayMode

import kotlin.jvm.internal.Lambda

import listscreen.BallListScreen



import theme.AppTheme
import theme.captionColor
import theme.controlSize
import theme.headerHeight
import theme.minPanelOffset

/**
 * One class serves as two composable bodies, chosen by classId. Value 0 is the full game screen.
 * Any other value is the themed outer wrapper, which builds a classId-0 instance as its content.
 */
class GameScreenContent(
    val activity: MainActivity,
    val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Cast helpers for reading observed State values. The Alt variants have the same bodies as
     * their plain counterparts.
     */
    companion object {
        @JvmStatic
        fun readIntState(state: State<*>): Int {
            // A null or non-numeric value makes the cast throw. A fractional Number is truncated
            // by toInt, so 2.7 gives 2.
            return (state.value as Number).toInt()
        }

        @JvmStatic
        fun readBoolState(state: State<*>): Boolean {
            // Throws on a null or non-Boolean value, so the State must already hold a Boolean when
            // this is read.
            return state.value as Boolean
        }

        @JvmStatic
        fun readIntStateAlt(state: State<*>): Int {
            return (state.value as Number).toInt()
        }

        @JvmStatic
        fun readBoolStateAlt(state: State<*>): Boolean {
            return state.value as Boolean
        }

    }


    /**
     * Both branches start with the same skip check. They then diverge: 0 draws the screen, and any
     * other classId sets up the theme and effect around it.
     */
    fun Content(n: Composer, i: Int) {
        when (classId) {
            0 -> {
                // The body is skipped only when the change bits masked with 0b1011 equal 2 and the
                // composer reports skipping. For example, i = 2 passes the mask test, while i = 3
                // gives 3 and so always recomposes.
                if ((i and 0b1011) == 2) {
                    val skipComposer = n
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val composer = n

                // Snackbar host state, remembered once
                composer.U(-492369756)
                // If the slot read by K is Composer.Empty, a new SnackbarHostState is created and
                // handed to f0. Otherwise the value K returned is cast and used. The same host
                // state later goes to DeferredAction and MessageHost.
                var snackbarSlot: Any? = composer.K()
                val empty = Composer.Empty
                if (snackbarSlot === empty) {
                    snackbarSlot = SnackbarHostState()
                    composer.f0(snackbarSlot)
                }
                composer.t(false)
                val snackbarHostState = snackbarSlot as SnackbarHostState

                // Coroutine scope bound to the composition
                composer.U(773894976)
                composer.U(-492369756)
                var scopeSlot: Any? = composer.K()
                if (scopeSlot === empty) {
                    // The canceller is stored in the slot only on first composition.
                    // coroutineScope then derives the scope from whatever the slot holds, so every
                    // composition gets the scope tied to that stored object.
                    val canceller = ComposeCalls.coroutineScopeCanceller(composer)
                    composer.f0(canceller)
                    scopeSlot = canceller
                }
                composer.t(false)
                val scope = ComposeCalls.coroutineScope(scopeSlot)
                composer.t(false)

                composer.U(-492369756)
                var dialogSlot: Any? = composer.K()
                // This one equality policy is used for dialogVisible, bannerHeight and textHeight.
                // dialogVisible starts as false, so the two-button dialog is hidden until
                // something sets it true.
                val policy = structuralEqualityPolicy<Any?>()
                if (dialogSlot === empty) {
                    dialogSlot = mutableStateOf(false, policy)
                    composer.f0(dialogSlot)
                }
                composer.t(false)
                val dialogVisible = dialogSlot as MutableState<Boolean>

                val initialValue = MainActivity.INITIAL_VALUE
                val model = activity.getViewModel()
                // Pair(false, "") is given as the initial value, so PriceDialog stays hidden until
                // eventQueue delivers a pair whose first element is true.
                val resultDialog = ComposeCalls.observeAsState(model.eventQueue, Pair(false, ""), composer)
                // score starts at 0. It is passed to PriceDialog, OpenSettingsAction and
                // StatusPanel, so all three see the same remainingSeconds value.
                val score = ComposeCalls.observeAsState(activity.getViewModel().remainingSeconds, 0, composer)
                val confirmDialog = ComposeCalls.observeAsState(activity.getViewModel().showPermissionDialog, composer)
                val promptState = activity.getViewModel().promptState

                composer.U(-1015647022)
                // Shown only while showPermissionDialog reads true. Its three callbacks are
                // MenuClicks instances with ids 10, 11 and 12 on the activity.
                if (readBoolStateAlt(confirmDialog)) {
                    TwoButtonDialog(
                        ComposeCalls.stringResource(2131820831, composer),
                        ComposeCalls.stringResource(2131820830, composer),
                        ComposeCalls.stringResource(2131820829, composer),
                        ComposeCalls.stringResource(2131820647, composer),
                        ActivityAction(activity, 10),
                        ActivityAction(activity, 11),
                        ActivityAction(activity, 12),
                        composer,
                        0
                    )
                }
                composer.t(false)

                composer.U(-1015645791)
                // dialogVisible is the flag that BottomBar's ToggleClicks (id 0) receives. Here
                // the dialog body gets its own ToggleClicks with id 1.
                if (readBoolState(dialogVisible)) {
                    val dialogContent = ToggleClicks(activity, dialogVisible, 1)
                    composer.U(1157296644)
                    // Both callbacks are rebuilt only when g reports dialogVisible changed or the
                    // slot is still Composer.Empty. Each is a ResetFlagAction, and every one of
                    // those sets the flag to false, so dismiss and confirm both close the dialog.
                    val dismissChanged = composer.g(dialogVisible)
                    var dismissSlot: Any? = composer.K()
                    if (dismissChanged || dismissSlot === empty) {
                        dismissSlot = ResetFlagAction(dialogVisible, 0)
                        composer.f0(dismissSlot)
                    }
                    composer.t(false)
                    val onDismiss = dismissSlot as Function0<Unit>
                    composer.U(1157296644)
                    val confirmChanged = composer.g(dialogVisible)
                    var confirmSlot: Any? = composer.K()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = ResetFlagAction(dialogVisible, 1)
                        composer.f0(confirmSlot)
                    }
                    composer.t(false)
                    DefaultTwoButtonDialog(dialogContent, onDismiss, confirmSlot as Function0<Unit>, composer, 0)
                }
                composer.t(false)

                composer.U(-1015645396)
                val result = resultDialog.value as Pair<*, *>?
                if (result != null && result.first as Boolean) {
                    val current = resultDialog.value as Pair<*, *>?
                    val message = current?.second as String? ?: ""
                    PriceDialog(
                        message,
                        score.value as Int,
                        DeferredAction(4, activity, scope, snackbarHostState),
                        ActivityAction(activity, 13),
                        ActivityAction(activity, 14),
                        ActivityAction(activity, 0),
                        composer,
                        0,
                        0
                    )
                }
                composer.t(false)

                composer.U(-1015643495)
                // The dialog shows when promptState holds ProPrompt. Its two callbacks are
                // MenuClicks ids 1 and 2.
                if (promptState.value == ProPrompt) {
                    OneButtonDialog(
                        ComposeCalls.stringResource(2131820609, composer),
                        ComposeCalls.stringResource(2131820791, composer),
                        ComposeCalls.stringResource(2131820846, composer),
                        ActivityAction(activity, 1),
                        ActivityAction(activity, 2),
                        composer,
                        0
                    )
                }
                composer.t(false)

                // a refused or failed purchase is told; OK or a dismiss clears it
                composer.U(-1015642870)
                if (promptState.value == ErrorPurchaseDialogState.INSTANCE) {
                    // Setting null makes both prompt checks false on the next composition, so this
                    // dialog and the ProPrompt dialog both disappear.
                    val clearPrompt = { promptState.value = null }
                    OneButtonDialog(
                        ComposeCalls.stringResource(R.string.purchase_error_title, composer),
                        ComposeCalls.stringResource(R.string.purchase_error_message, composer),
                        ComposeCalls.stringResource(R.string.scan_prompt_ok, composer),
                        clearPrompt,
                        clearPrompt,
                        composer,
                        0
                    )
                }
                composer.t(false)

                val localConfiguration = LocalConfiguration
                // landscape is true only when orientation equals 2. It feeds every offset, padding
                // and size choice below.
                val landscape = (composer.m(localConfiguration) as Configuration).orientation == 2

                // The four observed values get the initial values shown: an empty list, 0, Pair(0,
                // ""), and PlaybackState.STOPPED. Until LiveData emits, the screen is laid out as
                // stopped with no balls.
                val balls = ComposeCalls.observeAsState(activity.getViewModel().historyNumbersView, emptyList<Any>(), composer)
                val ballCount = ComposeCalls.observeAsState(activity.getViewModel().remainingCountView, 0, composer)
                val lastBall = ComposeCalls.observeAsState(activity.getViewModel().currentNumber, Pair(0, ""), composer)
                val gameStateData = activity.getViewModel().playState
                val stopped = PlaybackState.STOPPED
                val gameState = ComposeCalls.observeAsState(gameStateData, stopped, composer)
                val screen = ComposeCalls.observeAsState(activity.getViewModel().displayMode, DisplayMode.BALL_BOARD, composer)

                // Measured banner height in pixels
                composer.U(-492369756)
                var bannerHeightSlot: Any? = composer.K()
                if (bannerHeightSlot === empty) {
                    bannerHeightSlot = mutableStateOf(0, policy)
                    composer.f0(bannerHeightSlot)
                }
                composer.t(false)
                val bannerHeight = bannerHeightSlot as MutableState<Int>
                val localDensity = LocalDensity
                // Pixels are converted with the current Density: a 150 px banner at density 3.0
                // gives 50 dp. A banner that was never measured gives 0 dp.
                val bannerHeightDp = with(composer.m(localDensity) as Density) { ((bannerHeight.value as Number).toInt()).toDp().value }
                // proUserState starts as true, so the banner and its height are left out until
                // that LiveData reports false.
                val bannerHidden = ComposeCalls.observeAsState(activity.getViewModel().proUserState, true, composer)
                // The top offset for the board screens is the header height for this orientation
                // plus the banner, for example header + 50 dp when the banner is 150 px at density
                // 3.
                val contentTop = headerHeight(landscape) + bannerHeightDp

                // Measured height of the counter text in pixels
                composer.U(-492369756)
                var textHeightSlot: Any? = composer.K()
                if (textHeightSlot === empty) {
                    textHeightSlot = mutableStateOf(0, policy)
                    composer.f0(textHeightSlot)
                }
                composer.t(false)
                val textHeight = textHeightSlot as MutableState<Int>
                // The counter text's measured pixel height is converted to dp the same way.
                // BallListScreen uses it to leave room for the text.
                val textHeightDp = with(composer.m(localDensity) as Density) { (readIntStateAlt(textHeight)).toDp().value }

                val modifier: Modifier = Modifier
                val boxModifier = androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.layout.d_2.c,
                    ActivityAction(activity, 3)
                )

                composer.U(733328855)
                val topStart = Alignment.TopStart
                // Emits the outer container with a TopStart box measure policy and boxModifier.
                // The same emit sequence is repeated for the bottom column and the status panel
                // box, reusing applier, nodeFactory and the UiNodes setters read here.
                val boxPolicy = ComposeCalls.rememberBoxMeasurePolicy(topStart, false, composer)
                composer.U(-1323940314)
                val boxKeyHash = composer.P
                val boxLocals = composer.p()
                val nodeFactory = UiNodes.factory
                val boxContent = androidx.compose.ui.layout.a_2.i(boxModifier)
                val applier = composer.a
                // If the composer's applier is not an Applier, invalidApplier is called and a
                // NullPointerException ends composition before any node is emitted.
                if (applier !is Applier<*>) {
                    ComposeCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = UiNodes.setMeasurePolicy
                ComposeHelpers.setNode(composer, boxPolicy, setMeasurePolicy)
                val setLocals = UiNodes.setLocals
                ComposeHelpers.setNode(composer, boxLocals, setLocals)
                val setKeyHash = UiNodes.setKeyHash
                if (composer.O || composer.K() != boxKeyHash) {
                    I1_2.y(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                I1_2.A(composer, boxContent, composer, 0, 2058660585)
                val boxScope = ComposeCalls.boxScope()

                val currentScreen = screen.value as DisplayMode?
                val screenCase = if (currentScreen == null) -1 else AdEnumSwitchMaps.`$EnumSwitchMapping$0`[currentScreen.ordinal]

                // Case 1 draws CardScreen, 2 draws BallListScreen, 3 draws CallerScreen. Any other
                // value, including -1 for null, emits only an empty group.
                if (screenCase != 1) {
                    if (screenCase != 2) {
                        if (screenCase != 3) {
                            composer.U(1882441716)
                            composer.t(false)
                        } else {
                            composer.U(1882441024)
                            val ball = lastBall.value as Pair<*, *>
                            val card = activity.getViewModel().highlightState.value
                            val game = activity.getViewModel().board
                            val ballList = balls.value as List<*>
                            // CallerScreen gets the content top, the board and boardState, the
                            // highlight value, the drawn ball list, and the last ball pair. Its
                            // callback is MenuClicks id 6.
                            CallerScreen(
                                contentTop,
                                37440,
                                128,
                                composer,
                                null,
                                game,
                                activity.getViewModel().boardState.value,
                                card,
                                ballList,
                                ball,
                                ActivityAction(activity, 6)
                            )
                            composer.t(false)
                        }
                    } else {
                        composer.U(1882440117)
                        BallListScreen(
                            activity.getViewModel().board,
                            balls.value as List<*>,
                            if (activity.getViewModel().board.getMode() == GameMode.MODE90 && !landscape) {
                                contentTop
                            } else {
                                (if (landscape) 52 else 45) + bannerHeightDp + 10
                            },
                            textHeightDp,
                            activity.getViewModel().boardState.value,
                            ActivityAction(activity, 5),
                            null,
                            composer,
                            32840,
                            64
                        )
                        composer.t(false)
                    }
                } else {
                    composer.U(1882439448)
                    val game = activity.getViewModel().board
                    val ball = lastBall.value as Pair<*, *>
                    // CardScreen is given contentTop directly, so its top moves down by the banner
                    // height whenever the banner is measured.
                    CardScreen(
                        game,
                        ball,
                        activity.getViewModel().highlightState.value,
                        contentTop,
                        activity.getViewModel().boardState.value,
                        ActivityAction(activity, 4),
                        null,
                        composer,
                        33288,
                        64
                    )
                    composer.t(false)
                }

                // The counter string is formatted with two arguments: the remaining count and the
                // size of the drawn-ball list. An empty list gives 0 as the second value.
                val countText = ComposeCalls.stringResource(
                    2131820644,
                    arrayOf<Any>(
                        readIntState(ballCount),
                        (balls.value as List<*>).size
                    ),
                    composer
                )
                val textColor = captionColor
                val alignedModifier = with(boxScope) { modifier.align(Alignment.BottomStart) }
                val padding = 10f
                // The bottom padding keeps the counter clear of the play control and above the bar
                // and banner: in portrait above the control (120), in landscape beside it, above the
                // bar (for example, with no banner: 52 + 10 + 0 = 62).
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    alignedModifier,
                    padding,
                    0.0f,
                    0.0f,
                    (if (landscape) 52 + padding else controlSize(false)) + bannerHeightDp,
                    6
                )
                // The layout callback that fills textHeight is rebuilt only when g reports
                // textHeight changed or the slot is empty. It is attached to the padded modifier,
                // so the height measured is the text's own.
                composer.U(1157296644)
                val textHeightChanged = composer.g(textHeight)
                var textMeasureSlot: Any? = composer.K()
                if (textHeightChanged || textMeasureSlot === empty) {
                    textMeasureSlot = MeasuredHeightLambda(textHeight, 1)
                    composer.f0(textMeasureSlot)
                }
                composer.t(false)
                Texts.text(
                    countText,
                    androidx.compose.ui.layout.a_2.k(paddedModifier, textMeasureSlot as (LayoutCoordinates) -> Unit),
                    textColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    384,
                    0,
                    131064
                )

                val configuration = composer.m(localConfiguration) as Configuration
                val screenHeight = configuration.screenHeightDp.toFloat()
                val screenWidth = configuration.screenWidthDp.toFloat()

                // Vertical position of the status panel animates with the game state
                val transition = ComposeCalls.updateTransition(gameState.value as PlaybackState, "", composer, 48)
                composer.U(184732935)
                val dpConverter = Dp.VectorConverter
                composer.U(-142660079)
                val currentState = transition.currentState as PlaybackState
                composer.U(1334376956)
                composer.U(1882442838)
                val currentOffset: Float
                // A stopped state centres the control and lifts it by half the header in portrait
                // or the whole header in landscape. With, say, screen height 800, control 120 and
                // header 60 in portrait: 800/2 − 120/2 − 60/2 = 310.
                if (currentState == stopped) {
                    val half = 2f
                    val centered = screenHeight / half - controlSize(landscape) / half
                    val header = headerHeight(landscape)
                    currentOffset = centered - (if (!landscape) header / 2 else header)
                } else {
                    val bannerDp = with(composer.m(localDensity) as Density) { ((bannerHeight.value as Number).toInt()).toDp().value }
                    // Any non-stopped state places the panel at the bottom above the banner. With
                    // the same numbers and a 50 dp banner: 800 − 120 − 50 = 630.
                    currentOffset = screenHeight - controlSize(landscape) - bannerDp
                }
                composer.t(false)
                composer.t(false)
                val initialDp = Dp(currentOffset)

                // The target offset repeats the offset formula for the state being moved to, so a
                // STOPPED-to-playing change animates from the centred position toward the bottom
                // one.
                val targetState = transition.targetState as PlaybackState
                composer.U(1334376956)
                composer.U(1882442838)
                val targetOffset: Float
                if (targetState == stopped) {
                    val half = 2f
                    val centered = screenHeight / half - controlSize(landscape) / half
                    val header = headerHeight(landscape)
                    targetOffset = centered - (if (!landscape) header / 2 else header)
                } else {
                    val bannerDp = with(composer.m(localDensity) as Density) { ((bannerHeight.value as Number).toInt()).toDp().value }
                    targetOffset = screenHeight - controlSize(landscape) - bannerDp
                }
                composer.t(false)
                composer.t(false)
                val targetDp = Dp(targetOffset)
                transition.segment
                composer.U(-575880366)
                val visibilityThresholds = Dp.VisibilityThreshold
                // A spring with a 0.1 dp visibility threshold, so the animation settles once it is
                // within a tenth of a dp of the target.
                val animationSpec = spring(visibilityThreshold = Dp(0.1f))
                composer.t(false)
                // offsetAnimation is read by the panel box's offset modifier and handed to the
                // ComposeContentLambda shown while stopped, so both follow the same animated
                // value.
                val offsetAnimation = ComposeCalls.createTransitionAnimation(transition, initialDp, targetDp, animationSpec, dpConverter, composer)
                composer.t(false)
                composer.t(false)

                // Horizontal position of the status panel
                val half = 2f
                // Centres the panel horizontally on half the control width. For example, width 700
                // with a 120 control gives 350 − 60 = 290. The control size uses landscape only
                // while playState is not STOPPED.
                var panelOffset = screenWidth / half -
                        controlSize(landscape && activity.getViewModel().playState.value != stopped) / half
                val minOffset = minPanelOffset
                // The screen counts as too narrow when control + minPanelOffset + 250 exceeds its
                // width. With, say, 120 + 100 + 250 = 470 against 700, it does not.
                val tooNarrow = controlSize(landscape) + minOffset + 250 > screenWidth
                // The offset is raised to minPanelOffset only in landscape, while playing, with
                // the banner shown, when the centred value falls below the minimum, and when the
                // screen is not too narrow. In every other case the centred value stays.
                if (landscape && gameState.value as PlaybackState != stopped && !(bannerHidden.value as Boolean)
                    && panelOffset < minOffset && !tooNarrow
                ) {
                    panelOffset = minOffset
                }

                // The content fades in while the state is STOPPED and fades out otherwise. It is a
                // ComposeContentLambda (id 5) that receives offsetAnimation.
                ComposeCalls.animatedVisibility(
                    gameState.value as PlaybackState == stopped,
                    null,
                    fadeIn(),
                    fadeOut(),
                    null,
                    composableLambda(composer, -1473960607, true, ComposeContentLambda(activity, 5, offsetAnimation)),
                    composer,
                    200064,
                    18
                )

                // The bottom column is centred at the bottom of the outer box and holds BottomBar
                // followed by the optional banner.
                val columnModifier = with(boxScope) { modifier.align(Alignment.BottomCenter) }
                composer.U(-483455358)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer)
                composer.U(-1323940314)
                val columnKeyHash = composer.P
                val columnLocals = composer.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (applier !is Applier<*>) {
                    ComposeCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.i0()
                }
                ComposeHelpers.setNode(composer, columnPolicy, setMeasurePolicy)
                ComposeHelpers.setNode(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    I1_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                I1_2.A(composer, columnContent, composer, 0, 2058660585)

                // BottomBar is told whether play is running, the orientation, and whether a banner
                // is shown and fits. Its ToggleClicks shares dialogVisible with the two-button
                // dialog, and OpenSettingsAction gets the score state.
                BottomBar(
                    gameState.value as PlaybackState != stopped,
                    landscape,
                    !(bannerHidden.value as Boolean) && !tooNarrow,
                    activity.getController(),
                    ToggleClicks(activity, dialogVisible, 0),
                    OpenSettingsAction(activity, 18, score),
                    ActivityAction(activity, 8),
                    null,
                    composer,
                    0,
                    128
                )

                composer.U(1882446461)
                // The banner appears only in portrait with proUserState false. Its layout
                // callback, rebuilt when bannerHeight changes or the slot is empty, supplies the
                // height used by contentTop and the offsets.
                if (!(bannerHidden.value as Boolean) && !landscape) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    composer.U(1157296644)
                    val bannerChanged = composer.g(bannerHeight)
                    var bannerMeasureSlot: Any? = composer.K()
                    if (bannerChanged || bannerMeasureSlot === empty) {
                        bannerMeasureSlot = MeasuredHeightLambda(bannerHeight, 2)
                        composer.f0(bannerMeasureSlot)
                    }
                    composer.t(false)
                    AdBanner(
                        androidx.compose.ui.layout.a_2.k(fillWidth, bannerMeasureSlot as (LayoutCoordinates) -> Unit),
                        activity.getController(),
                        composer,
                        0,
                        0
                    )
                } else {
                    // Without a banner the height is forced back to 0, so contentTop, the counter
                    // padding and the playing offset no longer reserve banner space.
                    bannerHeight.value = 0
                }
                I1_2.B(composer, false, false, true, false)
                composer.t(false)

                // Places the panel box at panelOffset horizontally and at the animated dp offset
                // vertically, so it follows offsetAnimation as it runs.
                val panelModifier = androidx.compose.foundation.layout.a_2.k(
                    panelOffset,
                    (offsetAnimation.value as Dp).value
                )
                composer.U(733328855)
                val panelPolicy = ComposeCalls.rememberBoxMeasurePolicy(topStart, false, composer)
                composer.U(-1323940314)
                val panelKeyHash = composer.P
                val panelLocals = composer.p()
                val panelContent = androidx.compose.ui.layout.a_2.i(panelModifier)
                if (applier !is Applier<*>) {
                    ComposeCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.i0()
                }
                ComposeHelpers.setNode(composer, panelPolicy, setMeasurePolicy)
                ComposeHelpers.setNode(composer, panelLocals, setLocals)
                if (composer.O || composer.K() != panelKeyHash) {
                    I1_2.y(panelKeyHash, composer, panelKeyHash, setKeyHash)
                }
                I1_2.A(composer, panelContent, composer, 0, 2058660585)

                // StatusPanel shows the current play state, orientation and score. Its callback is
                // MenuClicks id 9.
                StatusPanel(
                    modifier,
                    gameState.value as PlaybackState,
                    landscape,
                    score.value as Int,
                    ActivityAction(activity, 9),
                    composer,
                    6
                )

                I1_2.B(composer, false, true, false, false)
                I1_2.B(composer, false, true, false, false)

                // MessageHost gets the same SnackbarHostState that DeferredAction received for
                // PriceDialog, so messages shown on it appear here.
                MessageHost(snackbarHostState, composer, 6)
                return
            }

            else -> {
                // Same skip check as the classId-0 branch: nothing below runs when it passes.
                if ((i and 0b1011) == 2) {
                    val skipComposer = n
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }

                val initialValue = MainActivity.INITIAL_VALUE

                // promptState is read directly, not observed, so this value is the one present
                // when this composition runs.
                val event = activity.getViewModel().promptState.value

                // The current prompt value goes both to launchedEffect and into the
                // ShowInterstitialCoroutine it runs.
                ComposeCalls.launchedEffect(event, ShowInterstitialCoroutine(event, activity, null), n)
                // The screen content is a new GameScreenContent with classId 0, wrapped through
                // composableLambda and passed to appTheme with false as the first argument.
                ComposeCalls.appTheme(
                    false,
                    composableLambda(n, -764915457, true, GameScreenContent(activity, 0)),
                    n,
                    48,
                    1
                )
                return
            }
        }
    }

    /**
     * Both branches call Content; the choice between screen body and wrapper is made inside
     * Content by classId.
     */
    override fun invoke(o: Composer, o1: Int) {
        when (classId) {
            0 -> Content(o, o1)

            else -> Content(o, o1)
        }
    }
}
