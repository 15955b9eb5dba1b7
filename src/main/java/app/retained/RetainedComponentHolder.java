package app.retained;

import androidx.lifecycle.ViewModel;

import app.di.RetainedComponentImpl;

/** Keeps an activity's retained component in its view-model store, across configuration changes. */
public final class RetainedComponentHolder extends ViewModel {
    /**
     * Holding the component in a ViewModel keeps it across configuration changes until the
     * view-model store is cleared.
     */
    public final RetainedComponentImpl component;
    public final ExtrasHolder holder;

    public RetainedComponentHolder(RetainedComponentImpl component, ExtrasHolder holder) {
        this.component = component;
        this.holder = holder;
    }
}
