package inject;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ScopedViewModelFactory;

/** The activities' default view-model factory: the app's view models come from the injection. */
public final class Preconditions {
    private Preconditions() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The activity scopes the factory, and delegate is handed on unchanged.
        return ScopedViewModelFactory.of(activity, delegate);
    }
}
