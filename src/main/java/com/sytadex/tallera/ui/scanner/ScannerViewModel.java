package com.sytadex.tallera.ui.scanner;

import game.BingoMode;

import androidx.lifecycle.ViewModel;

/**
 * Holds the mode the scanner works in; it is unset until a caller assigns it.
 */
public final class ScannerViewModel extends ViewModel {
    public BingoMode scannerState;
}
