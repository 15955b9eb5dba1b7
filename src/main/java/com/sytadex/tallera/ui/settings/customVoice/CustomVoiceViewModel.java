/*
 * Backs the custom voice editor. Construction empties or creates the repository's temp voices
 * folder, copies an existing pack's files into it when a voice name comes in saved state, and
 * builds a grid of BallItems for the current game mode that marks which balls already have a clip.
 * It then starts one of two coroutines and publishes the board and the grid into voiceState. The
 * other methods each publish a copy of the current state with a new dialog value
 * (DialogState.NONE, null or DialogState.DONE), and observers read voiceStateFlow.
 */
package com.sytadex.tallera.ui.settings.customVoice;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.lambda.Checks;

import analytics.Navigator;

import app.voice.VoiceRepository;
import data.VoiceStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.bingo.Bingo75Board;
import app.bingo.Bingo90Board;
import app.bingo.Board;

import app.storage.FileOutOfSpaceException;
import app.storage.OutOfSpaceException;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import customvoice.BallItem;
import customvoice.CustomVoiceState;
import app.ui.LoadVoiceNameCoroutine;
import app.ui.ObserveEventsCoroutine;
import app.ui.DialogState;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import modes.GameMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class CustomVoiceViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final VoiceStore voiceRepository;
    public final Navigator analytics;
    public final String selectedVoice;
    /**
     * This is the write side of the editor state. voiceStateFlow is its read-only view for
     * observers.
     */
    public final MutableStateFlow<CustomVoiceState> voiceState;
    public final StateFlow voiceStateFlow;

    public CustomVoiceViewModel(SavedStateHandle savedStateHandle, VoiceRepository repository, VoiceStore voiceRepository, Navigator analytics) {
        Checks.checkParameter("savedStateHandle", savedStateHandle);
        Checks.checkParameter("voiceRepository", voiceRepository);
        Checks.checkParameter("analytics", analytics);
        this.repository = repository;
        this.voiceRepository = voiceRepository;
        this.analytics = analytics;
        String str = (String) savedStateHandle.get("customVoiceSelected");
        // An empty name means a new pack. A non-empty name means an existing pack: its files are
        // copied below, and LoadVoiceNameCoroutine is started instead of ObserveEventsCoroutine.
        this.selectedVoice = str == null ? "" : str;
        // The state starts empty. The board and the ball grid are filled in only at the end of
        // construction.
        this.voiceState = StateFlowKt.MutableStateFlow(new CustomVoiceState("", false, false, null, EmptyList.INSTANCE, "", false, null, null));
        this.voiceStateFlow = FlowKt.asStateFlow(this.voiceState);
        File tempDir = repository.getTempVoicesDir();
        // mkdir creates only the final folder, not any missing parents.
        if (!tempDir.exists()) {
            tempDir.mkdir();
        } else {
            // Leftover files from an earlier session are deleted so the copy below starts from an
            // empty folder. File.delete does not remove a subfolder that still has contents.
            File[] listFiles = tempDir.listFiles();
            if (listFiles != null) {
                for (File it : listFiles) {
                    it.delete();
                }
            }
        }
        if (this.selectedVoice.length() > 0) {
            try {
                VoiceRepository voiceRepository2 = this.repository;
                String voiceName = this.selectedVoice;
                Checks.checkParameter("voiceName", voiceName);
                // The source is the pack folder <filesDir>/<voiceName>. listFiles returns null
                // when that path is not a folder, and then nothing is copied.
                File[] listFiles2 = new File(voiceRepository2.getContext().getFilesDir().getAbsolutePath() + "/" + voiceName).listFiles();
                if (listFiles2 != null) {
                    for (File srcFile : listFiles2) {
                        Checks.checkNotNull(srcFile);
                        File dstFile = new File(voiceRepository2.getTempVoicesDir(), srcFile.getName());
                        if (!srcFile.exists()) {
                            throw new FileOutOfSpaceException(srcFile, null, "The source file doesn't exist.", 1);
                        }
                        // An existing destination is deleted first, and a failed delete is
                        // reported with this exception instead of the file being overwritten.
                        if (dstFile.exists() && !dstFile.delete()) {
                            throw new FileOutOfSpaceException(srcFile, dstFile, "Tried to overwrite the destination, but failed to delete it.", 0);
                        }
                        // A subfolder is recreated empty, because only the pack folder's top level
                        // is listed and its contents are never walked.
                        if (srcFile.isDirectory()) {
                            if (!dstFile.mkdirs()) {
                                throw new OutOfSpaceException(srcFile, dstFile, "Failed to create target directory.");
                            }
                        } else {
                            File parentFile = dstFile.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            FileInputStream input = new FileInputStream(srcFile);
                            try {
                                FileOutputStream output = new FileOutputStream(dstFile);
                                try {
                                    // The file is copied through an 8192-byte buffer.
                                    ByteStreamsKt.copyTo(input, output, 8192);
                                } catch (Throwable t) {
                                    // closeFinally closes the stream and keeps the copy error as
                                    // the one thrown. Together with the outer block, this closes
                                    // the output before the input, as nested use blocks would.
                                    CloseableKt.closeFinally(output, t);
                                    throw t;
                                }
                                CloseableKt.closeFinally(output, null);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(input, t);
                                throw t;
                            }
                            CloseableKt.closeFinally(input, null);
                        }
                    }
                }
            } catch (IOException ioException) {
                // I/O failures propagate unchanged without being declared
                throw rethrowUnchecked(ioException);
            }
        }
        // Any mode other than MODE75 builds the 90-ball board.
        GameMode mode = this.repository.getBingoMode();
        Board board;
        if (mode == GameMode.MODE75) {
            board = new Bingo75Board();
        } else {
            board = new Bingo90Board();
        }
        // Each row has 5 cells and there are getSize()/5 rows. With a getSize() of 75, columns and
        // rows are both 15. columns is only used by the 75-ball formula.
        int columns = board.getSize() / 5;
        IntProgression rows = new IntRange(1, board.getSize() / 5);
        ArrayList boardBalls = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        IntIterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            int row = rowIterator.nextInt();
            IntProgression cells = new IntRange(1, 5);
            ArrayList rowBalls = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
            IntIterator cellIterator = cells.iterator();
            while (cellIterator.hasNext()) {
                int it = cellIterator.nextInt();
                int n;
                // 75-ball boards are numbered down the columns, 90-ball boards across the rows
                if (mode == GameMode.MODE75) {
                    // With 15 columns, row 2 cell 3 gives (3-1)*15+2 = 32, so each cell of a row
                    // is 15 numbers after the cell before it.
                    n = ((it - 1) * columns) + row;
                } else {
                    // Row 2 cell 3 gives (2-1)*5+3 = 8, so the numbers run 1 to 5 along the first
                    // row, 6 to 10 along the second, and so on.
                    n = ((row - 1) * 5) + it;
                }
                // Each ball is paired with whether the repository reports a clip for it. Because
                // this runs after the copy, an existing pack's clips are seen.
                rowBalls.add(new BallItem(n, this.repository.hasVoiceFile(n)));
            }
            boardBalls.add(rowBalls);
        }
        if (this.selectedVoice.length() == 0) {
            // Both coroutines run in viewModelScope, so they are cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEventsCoroutine(this, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVoiceNameCoroutine(this, null));
        }
        // The coroutines launched above may already be updating voiceState. The compare-and-set
        // loop retries on a fresh copy until no other write has slipped in, so neither update is
        // lost.
        MutableStateFlow mutableStateFlow = this.voiceState;
        while (true) {
            Object oldValue = mutableStateFlow.getValue();
            CustomVoiceState customVoiceState = (CustomVoiceState) oldValue;
            if (mutableStateFlow.compareAndSet(oldValue, CustomVoiceState.copy$default(customVoiceState, null, false, false, board, boardBalls, null, false, null, null, 487))) {
                return;
            }
        }
    }

    /**
     * Publishes a copy of the current state with DialogState.NONE as the dialog, retrying the copy
     * the same way as the constructor's final update.
     */
    public final void resetStatus() {
        MutableStateFlow mutableStateFlow = this.voiceState;
        while (true) {
            Object oldValue = mutableStateFlow.getValue();
            CustomVoiceState customVoiceState = (CustomVoiceState) oldValue;
            if (mutableStateFlow.compareAndSet(oldValue, CustomVoiceState.copy$default(customVoiceState, null, false, false, null, null, null, false, null, DialogState.NONE.INSTANCE, 255))) {
                return;
            }
        }
    }

    /**
     * Passes null where resetStatus passes DialogState.NONE, with the same retry loop.
     */
    public final void clearVoices() {
        MutableStateFlow mutableStateFlow = this.voiceState;
        while (true) {
            Object oldValue = mutableStateFlow.getValue();
            CustomVoiceState customVoiceState = (CustomVoiceState) oldValue;
            // Mask 255 keeps every field but the dialog, which becomes null: the dialog closes.
            if (mutableStateFlow.compareAndSet(oldValue, CustomVoiceState.copy$default(customVoiceState, null, false, false, null, null, null, false, null, null, 255))) {
                return;
            }
        }
    }

    /**
     * Back from the editor: it closes without saving; the temp copy is emptied on the next start.
     */
    public final void backPressed() {
        // A single read followed by setValue, with no retry, publishing DialogState.DONE.
        MutableStateFlow mutableStateFlow = this.voiceState;
        mutableStateFlow.setValue(CustomVoiceState.copy$default((CustomVoiceState) mutableStateFlow.getValue(), null, false, false, null, null, null, false, null, DialogState.DONE.INSTANCE, 255));
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets the original
     * checked exception pass through unchanged. This method never returns normally, and the return
     * type only lets the caller write a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
