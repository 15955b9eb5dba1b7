/*
 * Runs a bingo caller. It keeps a shuffled stack of ball numbers, draws from it onto a Board, and
 * announces each ball with a voice-pack clip, a recorded voice or text-to-speech. It publishes the
 * board, recent calls and play state to the UI through LiveData and Compose state. Drawn numbers
 * are saved after every draw and replayed in init, so a game resumes paused after the view model
 * is recreated. togglePlayPause either runs a coroutine loop that draws every timerSeconds or
 * draws once per tap in manual mode; while remainingSeconds is non-zero it instead queues a
 * purchase event.
 */
package com.sytadex.tallera.ui.game

import analytics.AdEvent
import analytics.AppComponent
import analytics.EventParam
import analytics.Navigator
import analytics.UserProperty
import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.NumberStore
import data.PurchaseRepository
import data.VoiceStore
import app.voice.VoiceRepository
import event.EventQueue
import modes.GameMode
import game.Highlight
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.bingo.Ball
import app.bingo.BallStatus
import app.bingo.Bingo75Board
import app.bingo.Bingo90Board
import app.bingo.Board
import app.bingo.CustomVoice
import app.bingo.DisplayMode
import app.bingo.PlaybackState
import app.bingo.SilenceState
import app.bingo.bridge.GameCountDownTimer
import app.bingo.bridge.collectState
import app.bingo.bridge.loadSession
import screen.ProPrompt
import sound.SoundPlayer
import sound.playVoice
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.Stack
import kotlin.random.Random

class MainViewModel(
    private val context: Context,
    @JvmField val settings : VoiceRepository,
    private val voiceRepository : VoiceStore,
    val analytics : Navigator,
    val purchaseRepository : PurchaseRepository,
    private val numberStore : NumberStore,
    @JvmField val soundPlayer : SoundPlayer
) : ViewModel()
{
    val promptState = mutableStateOf<Any?>(null)
    /**
     * With a rendezvous channel, a send suspends until a collector of eventFlowView takes the
     * item, and receiveAsFlow hands each item to only one collector.
     */
    val eventFlow = Channel<Any>(Channel.RENDEZVOUS)
    val eventFlowView : Flow<Any> = eventFlow.receiveAsFlow()
    val eventQueue = EventQueue()
    @JvmField val remainingSeconds = MutableLiveData(0)
    private val historyNumbers = MutableLiveData<List<Ball>>(emptyList())
    val historyNumbersView : LiveData<List<Ball>> = historyNumbers
    val currentNumber = MutableLiveData(Pair(0, ""))
    val boardState = mutableStateOf(settings.boardMode)
    val displayMode = MutableLiveData(settings.boardMode)
    val playState = MutableLiveData(PlaybackState.STOPPED)
    val proUserState = MutableLiveData(
        settings.prefs.getBoolean("proUser", false))
    private var mediaPlayer: MediaPlayer? = null
    @JvmField var timer: GameCountDownTimer? = null

    /**
     * Holds the numbers not yet drawn. pop takes from the end of the shuffled list, and its size
     * feeds remainingCount.
     */
    private val drawnStack = Stack<Int>()
    var board: Board = if (settings.bingoMode == GameMode.MODE75)
        Bingo75Board() else Bingo90Board()
    private val remainingCount = MutableLiveData(0)
    val remainingCountView : LiveData<Int> = remainingCount
    val highlightState = mutableStateOf(Highlight(0, 0, 0))
    private val isLoading = MutableStateFlow(false)
    private val messageFlow = MutableStateFlow<Any?>(null)
    // A timer value of 15.1 seconds stands for manual drawing
    @JvmField var timerSeconds = settings.prefs.getFloat("Timer", 3f)
    private var gameStarted = false
    private var language = SilenceState.SILENCE
    private val recentNumbers = mutableListOf<Int>()
    /**
     * The callback sets the UK locale only when the engine reports SUCCESS; otherwise the engine
     * default stays.
     */
    private val textToSpeech: TextToSpeech = TextToSpeech(context) { status: Int ->
        if (status == TextToSpeech.SUCCESS) textToSpeech.language = Locale.UK
    }
    private var pendingJob: Job? = null
    private var voiceJob: Job? = null
    /**
     * Flips on every toggleProPrompt call, so non-pro users alternate between the prompt and
     * collectState.
     */
    private var firstToggle = true
    private var usesLanguageVoice = false
    var voicePack: CustomVoice? = null
    @JvmField val showPermissionDialog = MutableLiveData(false)
    @JvmField val maxNumber = mutableIntStateOf(settings.getMaxNumber())
    @JvmField val privacyOptionsRequired = MutableLiveData(false)

    init
    {
        // Builds a fresh board and a full shuffled stack without logging analytics and without
        // erasing the saved numbers, which are read right after.
        restart(false, false)
        playState.value = PlaybackState.STOPPED

        val saved = numberStore.prefs.getString(numberStore.key, "") ?: ""
        val num: List<Int> =
            if (saved.isNotEmpty())
                // Stored numbers are joined with ":", e.g. "12:5:40". Any part that fails to parse
                // is skipped.
                saved.split(":").mapNotNull { it.toIntOrNull() }
            else emptyList()

        if (num.isNotEmpty())
        {
            fun complete(l: Int) { board.call(l) }
            // Saved numbers are taken out of the stack so they are never drawn again; for example
            // "12:5:40" on a 75-ball board leaves 72 to draw.
            fun numbersToStack(nums: List<Int>) { drawnStack.removeAll(nums.toSet()) }

            recentNumbers.clear()
            recentNumbers.addAll(num)
            numbersToStack(num)

            // Calls each saved number on the board in saved order, so lastBall and recentCalls
            // match the interrupted game.
            num.forEach{ complete(it) }

            updateHighlight()
            // Set directly rather than through updatePlayState, which would give STOPPED because
            // gameStarted is still false here.
            playState.value = PlaybackState.PAUSED
            gameStarted = true
        }
        resumeWait()
    }

    /** A wait recorded less than 900 s ago goes on for the seconds left, unless the user is pro. */
    fun resumeWait()
    {
        // Elapsed seconds since the stored timestamp. With no timestamp the default 0 makes this
        // huge, so no wait starts; a timestamp 300 s old starts a 600 s countdown.
        val waited = (System.currentTimeMillis() - settings.prefs.getLong("WaitTimestamp", 0L)) / 1000
        if (proUserState.value != true && waited < 900) startTimer(900 - waited)
    }

    fun drawNextNumber()
    {
        // Does nothing once every number has been drawn. Each draw stops the current clip before
        // announcing the new ball.
        if (drawnStack.isNotEmpty())
        {
            val number = drawnStack.pop()
            board.call(number)
            val letter = board.getLetter(number)
            soundPlayer.stop()
            val pack = voicePack
            val file = if (pack != null)
                // Pack clips live at filesDir/<pack name>/<number>.mp3.
                File(context.filesDir.absolutePath + "/" + pack.name + "/" + number + ".mp3")
            else null
            // A downloaded voice pack file takes precedence over the built-in voices
            if (file != null && file.exists()) {
                soundPlayer.play(file) { soundPlayer.stop() }
            } else {
                speakNumber(number, letter)
            }
            updateHighlight()
            recentNumbers.add(number)
            // The whole list is rewritten after every draw, which is what init restores from.
            numberStore.saveNumbers(recentNumbers)
        }
    }

    /**
     * Frees the speech engine, the media player and the countdown when the view model goes away;
     * the timestamp saved here is what resumeWait reads.
     */
    override fun onCleared() {
        // The wait is only recorded when a game was actually started.
        if (gameStarted) settings.setWaitTimestamp()
        textToSpeech.shutdown()
        mediaPlayer?.release()
        timer?.cancel()
    }

    fun sendStopEvent(){
        val stopEvent = Pair(false, "")
        eventQueue.value = stopEvent
    }

    fun loadVoice()
    {
        val v = settings.selectedVoice
        // A pack still loading is for an earlier choice.
        voiceJob?.cancel()
        // Custom voices load in a coroutine through loadSession. Built-in voices clear voicePack
        // so drawNextNumber falls back to speakNumber.
        if (settings.isCustomVoice)
        {
            voiceJob = viewModelScope.launch {
                loadSession(v)
            }
        }
        else
        {
            voicePack = null
            setVoice(v)
        }
    }

    fun startTimer(limit: Long)
    {
        remainingSeconds.value = limit.toInt()

        // Cancels any running countdown first so only one timer drives remainingSeconds; limit is
        // in seconds and the timer takes milliseconds.
        timer?.cancel()

        timer = GameCountDownTimer(this,
            limit * 1000).also {
                it.start()
            }
    }

    fun restart(endGame: Boolean = false, deleteRecent: Boolean = true)
    {
        // Only a user-ended game is logged, with the number of balls whose status is not
        // NO_CALLED.
        if (endGame)
        {
            val cs = settings.bingoMode
            val lastBoard = board
            var outNumbers = 0

            lastBoard.balls.forEach {
                if ((it as Ball).status != BallStatus.NO_CALLED) {
                    ++outNumbers
                }
            }

            val tracker = analytics as AppComponent

            tracker.trackEvent(AdEvent.RESTART,
                EventParam.MODE to AppComponent.modeName(cs), EventParam.OUT_NUMBERS to "$outNumbers")
        }

        gameStarted = false

        // gameStarted is cleared first, so this always yields STOPPED.
        updatePlayState(isPlaying = false)

        board = if (settings.bingoMode == GameMode.MODE75)
            Bingo75Board() else Bingo90Board()
        drawnStack.clear()

        val upper = board.size
        val intRange = 1..upper
        // Fills the stack with 1 to board.size in random order, for example 1..75 on a 75-ball
        // board.
        drawnStack.addAll(intRange.toList().shuffled())

        board.reset()
        updateHighlight()
        // Stops the automatic draw loop so it cannot draw onto the new board.
        pendingJob?.cancel()
        recentNumbers.clear()

        if (deleteRecent){
            val editor = numberStore.prefs.edit()
            // Clears every key in the number store's preferences, not just the saved numbers.
            editor.clear()
            editor.apply()
        }
    }

    fun setVoice(voice: String)
    {
        try
        {
            // valueOf throws for names that are not SilenceState constants; such names are then
            // looked up as TTS voices. An unknown name leaves the current TTS voice unchanged.
            language = SilenceState.valueOf(voice)
            usesLanguageVoice = true
        }
        catch (e: Exception)
        {
            usesLanguageVoice = false
            val voiceInfo = voiceRepository.findVoice(voice)
            val ttsVoice = voiceInfo?.voice
            if (ttsVoice != null) {
                textToSpeech.voice = ttsVoice
            }
        }
    }

    fun stopPlayback(){
        updatePlayState(false)
        pendingJob?.cancel()
    }

    fun togglePlayPause() {
            val remaining = remainingSeconds.value
            if (remaining != null && remaining == 0)
            {
                gameStarted = true
                // In manual mode each tap draws exactly one ball and the state becomes MANUAL.
                if (timerSeconds == 15.1f){
                    viewModelScope.launch{
                        drawNextNumber()
                    }
                    updatePlayState(true)
                } else {
                    val current = playState.value
                    val next: PlaybackState
                    if (current == PlaybackState.PLAYING) {
                        updatePlayState(false)
                        next = PlaybackState.PAUSED
                    } else {
                        // playState has not been changed yet in this branch, so this still tests
                        // the state from before the tap; NEW_GAME is logged only when starting
                        // from STOPPED.
                        if (playState.value == PlaybackState.STOPPED) {
                            val cs = settings.bingoMode
                            val f = timerSeconds
                            val tracker = analytics as AppComponent
                            tracker.trackEvent(AdEvent.NEW_GAME,
                                EventParam.MODE to AppComponent.modeName(cs), EventParam.SPEED to "$f")
                            tracker.addUserProperty(UserProperty.GAMES)
                        }
                        updatePlayState(true)
                        next = PlaybackState.PLAYING
                    }
                    if (next == PlaybackState.PLAYING) {
                        // The loop waits before each draw, so the first ball comes after
                        // timerSeconds (3 s by default). It rereads timerSeconds on every pass, so
                        // a speed change applies from the next wait.
                        pendingJob = viewModelScope.launch {
                            while (isActive) {
                                delay((timerSeconds * 1000).toLong())
                                drawNextNumber()
                            }
                        }
                    } else {
                        pendingJob?.cancel()
                    }
                }
            }
            else
            {
                // While a countdown is running, the tap becomes a (true, price) event instead of
                // playing.
                eventQueue.value = Pair(true, purchaseRepository.price)
            }
    }

    private fun updateHighlight()
    {
        val num = board.lastBall
        val letter = board.getLetter(board.lastBall)
        currentNumber.value = num to letter

        if (displayMode.value == DisplayMode.ONLY_BOARD)
        {
            historyNumbers.value = listOf()
        }
        @Suppress("UNCHECKED_CAST")
        historyNumbers.value = board.balls as List<Ball>
        // The published value is the count of drawn balls, board size minus numbers left: 75 - 72
        // = 3.
        val drawnCount = board.size - drawnStack.size
        remainingCount.value = drawnCount

        // The most recent calls come first, at most three of them.
        val lastThree = board.recentCalls.map { it as Int }.reversed().take(3)
        val closure = { o: Int -> o == 0 }
        val occurrences = lastThree.count(closure)

        // Empty slots move to the end of the highlighted numbers
        Collections.rotate(lastThree, occurrences)
        // Highlight is built from the first three entries, in list order.
        fun setHighlight(h: List<Int>) { highlightState.value = Highlight(h[0], h[1], h[2]) }
        setHighlight(lastThree)
    }

    fun toggleProPrompt() {
        if (proUserState.value != true && firstToggle) {
            promptState.value = ProPrompt
        } else {
            viewModelScope.launch {
                collectState()
            }
        }
        firstToggle = !firstToggle
    }

    /**
     * Persists the flag. Becoming pro ends any countdown at once, and with newGame the board is
     * restarted, which logs RESTART and erases the saved numbers.
     */
    fun setProUser(value: Boolean, newGame: Boolean){
        val prefs = settings.prefs
        val editor = prefs.edit()

        editor.putBoolean("proUser", value)
        editor.apply()

        proUserState.value = value
        if (value) {
            remainingSeconds.value = 0
            timer?.cancel()
            if (newGame) restart(true, true)
        }
    }

    fun speakNumber(number: Int, letter: String){

        if (usesLanguageVoice) {
            // Only the two recorded voices map to a prefix; SILENCE plays nothing. The file
            // name looks like "usa_b12" after lowercasing.
            val s = when(language) {
                SilenceState.REAL_VOICE_ES -> "es_"
                SilenceState.REAL_VOICE_EN -> "usa_"
                else -> ""
            }
            if (s.isNotBlank()){
                // The previous player is stopped and released before a new one is created, so
                // clips do not overlap.
                mediaPlayer?.stop()
                mediaPlayer?.release()

                mediaPlayer = context.playVoice(("$s$letter$number")
                    .lowercase(Locale.ROOT), Random.nextBoolean())
            }
        } else
            textToSpeech.speak( if (letter.isNotEmpty()) "$letter $number" else "$number",
                TextToSpeech.QUEUE_FLUSH, null, null )
    }

    /**
     * Checks run in priority order: a game not started is always STOPPED, and manual speed is
     * always MANUAL. After that, a previous MANUAL state or isPlaying=false gives PAUSED. So the
     * first call after leaving manual mode pauses even with true.
     */
    fun updatePlayState(isPlaying: Boolean){
        playState.value = when {
            !gameStarted -> PlaybackState.STOPPED
            timerSeconds == 15.1f -> PlaybackState.MANUAL
            playState.value == PlaybackState.MANUAL || !isPlaying -> PlaybackState.PAUSED
            else -> PlaybackState.PLAYING
        }
    }
}
