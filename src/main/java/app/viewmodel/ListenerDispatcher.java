/*
 * Passes one event to Integer-keyed TreeMaps of main handlers and then post handlers, both in
 * ascending key order, and all handlers share one wrapper around the event state. A main handler's
 * changes to the current state can be rolled back, while a post handler's changes are kept.
 */
package app.viewmodel;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.z2_2;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

import app.dispatch.EventState;
import app.scope.ComponentScope;

public final class ListenerDispatcher {
    public final Object handlers;
    public final Object postHandlers;

    public ListenerDispatcher() {
        this.handlers = new TreeMap();
        this.postHandlers = new TreeMap();
    }

    public final void dispatch(ComponentScope scope, EventState eventState) {
        o3_2 wrapper = new o3_2(eventState);
        TreeMap handlerMap = (TreeMap) this.handlers;
        for (Integer key : (Set<Integer>) handlerMap.keySet()) {
            // The clone is taken before each handler, so a rollback keeps earlier handlers'
            // changes.
            c_2 snapshot = (c_2) ((c_2) eventState.current).clone();
            n_2 outcome = ((o_2) handlerMap.get(key)).a(scope, Collections.singletonList(wrapper));
            // An outcome of any other type counts as -1, which also restores the state.
            int status = outcome instanceof g_2 ? z2_2.L(outcome.zze()) : -1;
            // Restore the snapshot unless the handler reported another status
            if (status == 2 || status == -1) {
                eventState.current = snapshot;
            }
        }
        TreeMap postHandlerMap = (TreeMap) this.postHandlers;
        // This loop runs only after every main handler, and nothing here is rolled back.
        for (Integer key : (Set<Integer>) postHandlerMap.keySet()) {
            n_2 outcome = ((o_2) postHandlerMap.get(key)).a(scope, Collections.singletonList(wrapper));
            if (outcome instanceof g_2) {
                z2_2.L(outcome.zze());
            }
        }
    }
}
