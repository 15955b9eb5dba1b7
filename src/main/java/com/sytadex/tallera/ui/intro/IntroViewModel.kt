package com.sytadex.tallera.ui.intro

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import app.voice.VoiceRepository

/** The intro's view model: whether this is the first start, when the walkthrough is shown. */
class IntroViewModel(val repository: VoiceRepository) : ViewModel() {
    /** True once only: the first call records that the walkthrough has been shown. */
    fun firstStart(): Boolean {
        // The flag is written on the first call, so every later call, even in the same run,
        // returns false.
        val first = !repository.prefs.getBoolean("walkthroughShown", false)
        // edit applies the change asynchronously. A reader in the same process still sees the new
        // value at once.
        if (first) repository.prefs.edit { putBoolean("walkthroughShown", true) }
        return first
    }
}
