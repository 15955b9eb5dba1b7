/*
 * Builds a view model's Hilt component from what the builder has been given. The constructor fixes
 * the singleton and retained parents. savedStateHandle and viewModelLifecycle each store their
 * argument and return this same builder, so the calls can be chained. build() then makes a
 * ViewModelComponentImpl from the two parents and the stored handle.
 */
package app.scope;

import androidx.lifecycle.SavedStateHandle;

import app.di.RetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/** The builder of a view model's component, as Hilt generates it. */
public final class ComponentScope implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singleton;
    public final RetainedComponentImpl retained;
    public SavedStateHandle savedStateHandle;
    public RetainedLifecycleImpl registry;

    public ComponentScope(SingletonComponentImpl singleton, RetainedComponentImpl retained) {
        this.singleton = singleton;
        this.retained = retained;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The cast throws ClassCastException if the lifecycle passed in is not a
        // RetainedLifecycleImpl.
        registry = (RetainedLifecycleImpl) lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // savedStateHandle is still null here unless savedStateHandle() was called before build().
        return new ViewModelComponentImpl(singleton, retained, savedStateHandle);
    }
}
