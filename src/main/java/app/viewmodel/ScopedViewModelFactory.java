/*
 * Decides per class who builds a view model. Class names in the key set go to a scoped
 * ViewModelFactory built on a component scope. Every other class goes to the delegate factory. The
 * static of method reads the activity's entry point, takes the key set from it, and builds the
 * scope from its singleton and retained components. The KClass overload passes this factory to
 * shared defaults.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import di.ComponentImpl;
import app.lifecycle.FactoryDefaults;
import kotlin.reflect.KClass;
import app.scope.ComponentScope;

import java.util.Set;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    /**
     * ViewModelFactory looks up an assisted creation callback under this extras key.
     */
    public static final CreationExtras.Key DEFAULT_EXTRAS = new CreationExtras.Key() {};
    public final ViewModelFactory scopedFactory;
    public final ViewModelProvider.Factory delegate;
    public final Set viewModelKeys;

    public ScopedViewModelFactory(Set set, ViewModelProvider.Factory viewModelProviderFactory, ViewModelComponentBuilder builder) {
        this.viewModelKeys = set;
        this.delegate = viewModelProviderFactory;
        this.scopedFactory = new ViewModelFactory(this, 0, builder);
    }

    public static ScopedViewModelFactory of(ComponentActivity componentActivity, ViewModelProvider.Factory viewModelProviderFactory) {
        ViewModelMarker viewModelMarker = (ViewModelMarker) EntryPoints.get(componentActivity, ViewModelMarker.class);
        ComponentImpl componentImpl = (ComponentImpl) viewModelMarker;
        return new ScopedViewModelFactory(componentImpl.viewModelKeys(), viewModelProviderFactory, new ComponentScope(componentImpl.singletonComponent, componentImpl.retained));
    }

    @Override
    public final ViewModel create(Class cls) {
        // Matching is on the fully qualified class name, so the key set holds names, not Class
        // objects.
        return this.viewModelKeys.contains(cls.getName()) ? this.scopedFactory.create(cls) : this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(KClass classRef, CreationExtras extrasMap) {
        return FactoryDefaults.createFromRef(this, classRef, extrasMap);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return this.viewModelKeys.contains(cls.getName()) ? this.scopedFactory.create(cls, extras) : this.delegate.create(cls, extras);
    }
}
