/*
 * Gives the activities two other names for inherited calls. getComponentInstance returns
 * generatedComponent(), and getInjectionHelper returns getSavedStateHandleHolder(). Both only
 * forward and keep no state of their own.
 */
package injection;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Hilt's ActivityComponentManager under the names the activities call it by. */
public final class ComponentManager extends ActivityComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public Object getComponentInstance() {
        return generatedComponent();
    }

    public SavedStateHandleHolder getInjectionHelper() {
        return getSavedStateHandleHolder();
    }
}
