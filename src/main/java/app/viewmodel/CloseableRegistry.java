/*
 * Holds a set of closeables whose closeAll may only run on the main thread.
 */
package app.viewmodel;

import android.os.Looper;

import androidx.work.p_2;

import app.collect.ListUtils;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main thread is looked up once and cached in a shared static field for later calls.
        if (ListUtils.mainThread == null) {
            ListUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ListUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            p_2.t(it.next());
            throw null;
        }
    }
}
