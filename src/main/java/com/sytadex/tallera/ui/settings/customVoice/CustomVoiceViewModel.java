package com.sytadex.tallera.ui.settings.customVoice;

import paths.PathUtils;

import collections.BoardPlaceholder;
import collections.CollectionUtils;

import app.lambda.Checks;

import analytics.Navigator;

import app.voice.VoiceRepository;
import data.VoiceStore;

import app.encoding.CoroutinesKt;

import app.bingo.Bingo75Board;
import app.bingo.Bingo90Board;
import app.bingo.Board;

import app.storage.FileOutOfSpaceException;
import app.storage.OutOfSpaceException;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ranges.IntIterator;
import ranges.IntProgression;
import ranges.IntRange;

import customvoice.BallItem;
import customvoice.CustomVoiceState;
import app.ui.LoadVoiceNameCoroutine;
import app.ui.ObserveEventsCoroutine;
import customvoice.ResetStatus;

import streams.StreamUtils;
import closing.CloseableUtils;

import flow.FlowFactory;
import flow.MutableStateFlow;
import flow.ReadOnlyFlow;

import game.BingoMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Prepares a working copy of a custom voice and the board of balls used to record it.
 */
public final class CustomVoiceViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final VoiceStore voiceRepository;
    public final Navigator analytics;
    public final String selectedVoice;
    public final MutableStateFlow voiceState;
    public final ReadOnlyFlow voiceStateFlow;

    public CustomVoiceViewModel(SavedStateHandle savedStateHandle, VoiceRepository repository, VoiceStore voiceRepository, Navigator analytics) {
        Checks.checkParameter("savedStateHandle", savedStateHandle);
        Checks.checkParameter("voiceRepository", voiceRepository);
        Checks.checkParameter("analytics", analytics);
        this.repository = repository;
        this.voiceRepository = voiceRepository;
        this.analytics = analytics;
        String str = (String) savedStateHandle.get("customVoiceSelected");
        // A missing selection becomes an empty name, which means a new voice is being created
        // rather than an existing one edited.
        this.selectedVoice = str == null ? "" : str;
        this.voiceState = FlowFactory.create(new CustomVoiceState("", false, false, null, BoardPlaceholder.INSTANCE, "", false, null, null));
        this.voiceStateFlow = new ReadOnlyFlow(this.voiceState);
        // The temp directory is emptied on every start so files from an earlier session cannot
        // leak into this edit. Only direct files are deleted; a non-empty subdirectory stays.
        File tempDir = repository.tempVoicesDir;
        if (!tempDir.exists()) {
            tempDir.mkdir();
        } else {
            File[] listFiles = tempDir.listFiles();
            if (listFiles != null) {
                for (File it : listFiles) {
                    it.delete();
                }
            }
        }
        // When editing, the saved voice's files are copied into the temp directory so changes can
        // be discarded without touching the saved copy.
        if (this.selectedVoice.length() > 0) {
            try {
                VoiceRepository voiceRepository2 = this.repository;
                String voiceName = this.selectedVoice;
                Checks.checkParameter("voiceName", voiceName);
                File[] listFiles2 = new File(PathUtils.join(voiceRepository2.context.getFilesDir().getAbsolutePath(), "/", voiceName)).listFiles();
                if (listFiles2 != null) {
                    for (File srcFile : listFiles2) {
                        Checks.checkNotNull(srcFile);
                        File dstFile = new File(voiceRepository2.tempVoicesDir, srcFile.getName());
                        if (!srcFile.exists()) {
                            // A file that vanishes between listing and copying aborts the whole
                            // copy.
                            throw new FileOutOfSpaceException(srcFile, null, "The source file doesn't exist.", 1);
                        }
                        if (dstFile.exists() && !dstFile.delete()) {
                            throw new FileOutOfSpaceException(srcFile, dstFile, "Tried to overwrite the destination, but failed to delete it.", 0);
                        }
                        if (srcFile.isDirectory()) {
                            // A subdirectory is only created, and its contents are not copied.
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
                                    // Each stream is closed even when the copy fails, and the
                                    // original failure is passed on to the close.
                                    StreamUtils.copyTo(input, output, 8192);
                                } catch (Throwable t) {
                                    CloseableUtils.closeFinally(output, t);
                                    throw t;
                                }
                                CloseableUtils.closeFinally(output, null);
                            } catch (Throwable t) {
                                CloseableUtils.closeFinally(input, t);
                                throw t;
                            }
                            CloseableUtils.closeFinally(input, null);
                        }
                    }
                }
            } catch (IOException ioException) {
                // I/O failures propagate unchanged without being declared
                throw rethrowUnchecked(ioException);
            }
        }
        BingoMode mode = this.repository.getBingoMode();
        Board board;
        if (mode == BingoMode.MODE75) {
            board = new Bingo75Board();
        } else {
            board = new Bingo90Board();
        }
        // Each row holds five balls, so a 75-ball board has 15 rows.
        int columns = board.getSize() / 5;
        IntProgression rows = new IntRange(1, board.getSize() / 5, 1);
        ArrayList boardBalls = new ArrayList(CollectionUtils.sizeOrDefault(rows, 10));
        IntIterator rowIterator = rows.iterator();
        while (rowIterator.hasNext) {
            int row = rowIterator.nextInt();
            IntProgression cells = new IntRange(1, 5, 1);
            ArrayList rowBalls = new ArrayList(CollectionUtils.sizeOrDefault(cells, 10));
            IntIterator cellIterator = cells.iterator();
            while (cellIterator.hasNext) {
                int it = cellIterator.nextInt();
                int n;
                // 75-ball boards are numbered down the columns, 90-ball boards across the rows
                if (mode == BingoMode.MODE75) {
                    // On a 75-ball board, row 2 and cell 3 give (3-1)*15+2 = 32, so each cell
                    // position moves down by a column of 15.
                    n = ((it - 1) * columns) + row;
                } else {
                    // On a 90-ball board, row 2 and cell 3 give (2-1)*5+3 = 8, so numbers run left
                    // to right.
                    n = ((row - 1) * 5) + it;
                }
                // Each ball records whether a voice file already exists, which is checked against
                // the temp copy made above.
                rowBalls.add(new BallItem(n, this.repository.hasVoiceFile(n)));
            }
            boardBalls.add(rowBalls);
        }
        // A new voice listens for events, while an existing voice first loads its name.
        if (this.selectedVoice.length() == 0) {
            CoroutinesKt.launch$default(ViewModelKt.getViewModelScope(this), null, 0, new ObserveEventsCoroutine(this, null), 3);
        } else {
            CoroutinesKt.launch$default(ViewModelKt.getViewModelScope(this), null, 0, new LoadVoiceNameCoroutine(this, null), 3);
        }
        MutableStateFlow mutableStateFlow = this.voiceState;
        // This is a retry loop: it re-reads and retries until no concurrent update has slipped in
        // between the read and the write.
        while (true) {
            Object oldValue = mutableStateFlow.getValue();
            CustomVoiceState customVoiceState = (CustomVoiceState) oldValue;
            // The mask keeps every field except the board and its balls, which are replaced.
            if (mutableStateFlow.compareAndSet(oldValue, CustomVoiceState.copy$default(customVoiceState, null, false, false, board, boardBalls, null, false, null, null, 487))) {
                return;
            }
        }
    }

    public final void resetStatus() {
        MutableStateFlow mutableStateFlow = this.voiceState;
        while (true) {
            Object oldValue = mutableStateFlow.getValue();
            CustomVoiceState customVoiceState = (CustomVoiceState) oldValue;
            // Only the reset status is replaced, with DEFAULT; all other fields are kept.
            if (mutableStateFlow.compareAndSet(oldValue, CustomVoiceState.copy$default(customVoiceState, null, false, false, null, null, null, false, null, ResetStatus.DEFAULT, 255))) {
                return;
            }
        }
    }

    public final void clearVoices() {
        MutableStateFlow mutableStateFlow = this.voiceState;
        while (true) {
            Object oldValue = mutableStateFlow.getValue();
            CustomVoiceState customVoiceState = (CustomVoiceState) oldValue;
            // With mask 255 and a null last argument, the state's own copy defaults decide the
            // final field.
            if (mutableStateFlow.compareAndSet(oldValue, CustomVoiceState.copy$default(customVoiceState, null, false, false, null, null, null, false, null, null, 255))) {
                return;
            }
        }
    }

    /**
     * The generic cast lets a checked exception escape without being declared; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
