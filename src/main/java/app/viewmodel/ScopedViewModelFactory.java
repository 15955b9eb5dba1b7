package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.activity.ComponentActivity;
import app.builder.ViewModelComponentBuilder;
import app.compose.ComposeUtils;
import app.di.ComponentImpl;
import app.extras.Extras;
import app.extras.ExtrasMap;
import app.keys.ExtrasKey;
import app.lifecycle.FactoryDefaults;
import app.reflect.ClassRef;
import app.scope.ComponentScope;

import java.util.Set;

/**
 * Routes creation by class name. Names in viewModelKeys go to the scoped factory, and all others
 * go to the delegate.
 */
public final class ScopedViewModelFactory implements h0_2 {
    /**
     * Key under which the creation callback is read from the extras.
     */
    public static final ExtrasKey DEFAULT_EXTRAS = new ExtrasKey();
    public final ViewModelFactory scopedFactory;
    public final h0_2 delegate;
    public final Set viewModelKeys;

    public ScopedViewModelFactory(Set set, h0_2 viewModelProviderFactory, ViewModelComponentBuilder builder) {
        this.viewModelKeys = set;
        this.delegate = viewModelProviderFactory;
        // Kind 0 makes the scoped factory build view models from this builder.
        this.scopedFactory = new ViewModelFactory(this, 0, builder);
    }

    /**
     * Uses the activity's component for the key set and a fresh scope over its singleton and
     * retained parts.
     */
    public static ScopedViewModelFactory of(ComponentActivity componentActivity, h0_2 viewModelProviderFactory) {
        ViewModelMarker viewModelMarker = (ViewModelMarker) ComposeUtils.entryPoint(componentActivity, ViewModelMarker.class);
        ComponentImpl componentImpl = (ComponentImpl) viewModelMarker;
        return new ScopedViewModelFactory(componentImpl.viewModelKeys(), viewModelProviderFactory, new ComponentScope(componentImpl.singleton, componentImpl.retained));
    }

    @Override
    public final e0_2 a(Class cls) {
        return this.viewModelKeys.contains(cls.getName()) ? this.scopedFactory.a(cls) : this.delegate.a(cls);
    }

    @Override
    public final e0_2 b(ClassRef classRef, ExtrasMap extrasMap) {
        return FactoryDefaults.createFromRef(this, classRef, extrasMap);
    }

    @Override
    public final e0_2 c(Class cls, Extras extras) {
        return this.viewModelKeys.contains(cls.getName()) ? this.scopedFactory.c(cls, extras) : this.delegate.c(cls, extras);
    }
}
