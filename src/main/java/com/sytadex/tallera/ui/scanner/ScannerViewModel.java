package com.sytadex.tallera.ui.scanner;

import modes.GameMode;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import data.NumberStore;

/**
 * Holds the mode the scanner works in; it is unset until a caller assigns it.
 */
public final class ScannerViewModel extends ViewModel {
    public GameMode scannerState;

    /** Set to true when a read code is no card: the scanner shows its error dialog. */
    public final MutableLiveData<Boolean> invalidCode = new MutableLiveData<>();

    /**
     * A card code is two digits a cell, "00" the free cell: 25 cells of 1..75 for a 75-ball card,
     * 27 of 1..90 for a 90-ball one. A card opens the card check with the game's called numbers and
     * sets scannerState to the card's mode; anything else reports invalidCode.
     */
    public void trySetResult(Application application, String text) {
        GameMode mode = text == null || !text.matches("[0-9]*") ? null
                : text.length() == 50 ? GameMode.MODE75 : text.length() == 54 ? GameMode.MODE90 : null;
        int max = mode == GameMode.MODE75 ? 75 : 90;
        for (int i = 0; mode != null && i < text.length(); i += 2) {
            if (Integer.parseInt(text.substring(i, i + 2)) > max) mode = null;
        }
        if (mode == null) {
            invalidCode.setValue(true);
            return;
        }
        scannerState = mode;
        NumberStore store = new NumberStore(application);
        String saved = store.prefs.getString(store.getKey(), "");
        String[] parts = saved == null || saved.isEmpty() ? new String[0] : saved.split(":");
        int[] called = new int[parts.length];
        for (int i = 0; i < parts.length; i++) called[i] = Integer.parseInt(parts[i]);
        Intent intent = new Intent()
                .setClassName(application, "com.sytadex.tallera.ui.result.CardActivity")
                .putExtra("cardCode", text)
                .putExtra("calledNumbers", called)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
