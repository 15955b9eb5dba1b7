package com.sytadex.tallera.ui.intro

import androidx.lifecycle.ViewModel

/** The intro screen's view model: the screen shows the logo only, so it holds nothing. */
class IntroViewModel : ViewModel()
