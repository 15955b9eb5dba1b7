/*
 * Builds view models in one of two modes, chosen by kind. Kind 0 fills a ComponentScope with a new
 * saved state handle and retained lifecycle, then builds a fresh view model component. It finds
 * the class by name among thirteen providers or in a static assisted map and creates the instance.
 * It links the lifecycle so the lifecycle hears when the view model is cleared. Any other kind
 * finds the Application from a Context and returns a holder that wraps a new retained component
 * and the extras. ScopedViewModelFactory builds the kind 0 variant and sends it only its listed
 * class names.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.EntryPoints;
import app.di.RetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import app.inject.AssistedViewModelMap;
import app.lambda.Checks;
import app.lifecycle.FactoryDefaults;
import javax.inject.Provider;
import kotlin.reflect.KClass;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.retained.ExtrasHolder;
import app.retained.RetainedBuilderEntryPoint;
import app.retained.RetainedComponentHolder;
import app.scope.ComponentScope;

import dagger.internal.MapBuilder;

import java.io.Closeable;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * A value of 0 takes the scoped view model branch, and any other value takes the retained
     * holder branch.
     */
    public final int kind;
    /**
     * For kind 0 this is the builder, later cast to ComponentScope, and otherwise the Context used
     * to find the Application.
     */
    public final Object processCommands;
    /**
     * Set from the first constructor argument; ScopedViewModelFactory passes itself here.
     */
    public final Object processMsgType;

    public ViewModelFactory(Object processMsgType, int kind, Object processCommands) {
        this.kind = kind;
        this.processMsgType = processMsgType;
        this.processCommands = processCommands;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Creation without extras is not supported, so callers must use the CreationExtras
        // overload.
        FactoryDefaults.failCreate(cls);
        throw null;
    }

    @Override
    public final ViewModel create(KClass classRef, CreationExtras extrasMap) {
        return FactoryDefaults.createFromRef(this, classRef, extrasMap);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                // Each created view model gets its own retained lifecycle, which is notified when
                // that view model is cleared.
                RetainedLifecycleImpl closeableRegistry = new RetainedLifecycleImpl();
                ViewModelComponentBuilder builder = (ViewModelComponentBuilder) this.processCommands;
                // The handle is built from the extras, so each view model gets state tied to its
                // own creation request.
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                ComponentScope scope = (ComponentScope) builder;
                // getClass() here only forces a NullPointerException if the scope is null.
                scope.getClass();
                // The scope is shared and overwritten on every call, so these two fields reflect
                // the most recent creation.
                scope.savedStateHandle = savedStateHandle;
                scope.registry = closeableRegistry;
                // A new component per call, built from the scope's singleton and retained parts
                // plus this view model's handle.
                ViewModelComponentImpl components = new ViewModelComponentImpl((SingletonComponentImpl) scope.singleton, (RetainedComponentImpl) scope.retained, savedStateHandle);
                ViewModelComponentImpl component = (ViewModelComponentImpl) (ViewModelEntryPoint) EntryPoints.get(components, ViewModelEntryPoint.class);
                component.getClass();
                // Thirteen providers keyed by fully qualified class name; a class missing from the
                // map gets a null provider.
                MapBuilder<String, Object> providers = MapBuilder.newMapBuilder(13);
                providers.put("com.sytadex.tallera.ui.result.CardViewModel", component.cardViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel", component.customVoiceViewModelProvider);
                providers.put("com.sytadex.tallera.ui.intro.IntroViewModel", component.introViewModelProvider);
                providers.put("com.sytadex.tallera.ui.game.MainViewModel", component.mainViewModelProvider);
                providers.put("com.sytadex.tallera.ui.pattern.PatternViewModel", component.patternViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel", component.recordVoiceViewModelProvider);
                providers.put("com.sytadex.tallera.ui.scanner.ScannerViewModel", component.scannerViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel", component.secondaryVoiceViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.board.SettingsBoardViewModel", component.settingsBoardViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.cards.SettingsCardsViewModel", component.settingsCardsViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.SettingsViewModel", component.settingsViewModelProvider);
                providers.put("com.sytadex.tallera.ui.settings.voices.SettingsVoicesViewModel", component.settingsVoicesViewModelProvider);
                providers.put("com.sytadex.tallera.ui.walkthrough.WalkthroughViewModel", component.walkthroughViewModelProvider);
                Provider provider = (Provider) providers.build().get(cls.getName());
                // Null when the caller put no creation callback in the extras.
                Function1 creationCallback = (Function1) extras.get(ScopedViewModelFactory.DEFAULT_EXTRAS);
                ((ViewModelEntryPoint) EntryPoints.get(components, ViewModelEntryPoint.class)).getClass();
                // Assisted factories are looked up by the same class name in a separate static
                // map.
                Object assistedFactory = AssistedViewModelMap.ENTRIES.get(cls.getName());
                Object viewModel;
                // Exactly one source must apply. With no assisted factory, a callback is an error
                // and a provider is required. With one, a provider is an error, a callback is
                // required, and the callback is invoked with the factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = creationCallback.invoke(assistedFactory);
                }
                ViewModel result = (ViewModel) viewModel;
                // Registering dispatchOnCleared as a closeable means clearing the view model
                // notifies its retained lifecycle.
                Closeable closeable = closeableRegistry::dispatchOnCleared;
                // Forces a NullPointerException if creation produced null, before the closeable is
                // attached.
                result.getClass();
                result.addCloseable(closeable);
                return result;
            default:
                // The holder keeps the extras alongside the component built below.
                ExtrasHolder holder = new ExtrasHolder();
                holder.extras = extras;
                Context context = (Context) this.processCommands;
                Checks.checkNotNull("context", context);
                Context applicationContext = context.getApplicationContext();
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                // If the application context is not itself an Application, ContextWrapper layers
                // are peeled until one is. Any non-wrapper along the way ends with an exception,
                // so a wrapper around a wrapper around the Application is unwrapped twice.
                if (application == null) {
                    Context baseContext = applicationContext;
                    while (true) {
                        if (!(baseContext instanceof ContextWrapper)) {
                            throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                        }
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        if (baseContext instanceof Application) {
                            application = (Application) baseContext;
                            break;
                        }
                    }
                }
                // The singleton component comes from the Application's entry point and becomes the
                // parent of a new retained component.
                SingletonComponentImpl singletonComponent = ((SingletonComponentImpl) (RetainedBuilderEntryPoint) EntryPoints.get(application, RetainedBuilderEntryPoint.class)).singletonComponent;
                RetainedComponentImpl retainedComponent = new RetainedComponentImpl(singletonComponent);
                return new RetainedComponentHolder(retainedComponent, holder);
        }
    }
}
