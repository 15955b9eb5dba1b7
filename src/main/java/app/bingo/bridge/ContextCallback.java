/*
 * Listener that runs dependency injection for an InjectableActivity once the activity's context is
 * available; the InjectableActivity constructor registers one for each instance.
 */
package app.bingo.bridge;

import android.content.Context;

import androidx.activity.ComponentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextCallback implements OnContextAvailableListener {
    /**
     * Selector passed in by InjectableActivity. Every value, including unknown ones, leads to the
     * same injectOnce call, so it does not change what happens.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ContextCallback(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The cast requires the activity to be an InjectableActivity. injectOnce guards itself
        // with a flag, so repeated notifications inject only once.
        switch (this.kind) {
            case 0:
                ((InjectableActivity) this.activity).injectOnce();
                return;
            case 1:
                ((InjectableActivity) this.activity).injectOnce();
                return;
            case 2:
                ((InjectableActivity) this.activity).injectOnce();
                return;
            case 3:
                ((InjectableActivity) this.activity).injectOnce();
                return;
            case 4:
                ((InjectableActivity) this.activity).injectOnce();
                return;
            case 5:
                ((InjectableActivity) this.activity).injectOnce();
                return;
            default:
                ((InjectableActivity) this.activity).injectOnce();
                return;
        }
    }
}
