/*
 * Holds the app-wide providers. Each DoubleCheck provider builds its object on the first get() and
 * returns that same instance afterwards. As a result, every view model built from this component
 * shares one voice repository, one voice store, one number store, one purchase repository, one
 * sound player and one analytics object. retainedComponentBuilder starts the chain down to
 * activity components.
 */
package app.di;

import android.app.Application;

import analytics.AppComponent;
import analytics.Navigator;
import app.retained.RetainedBuilderEntryPoint;
import app.voice.VoiceRepository;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import data.NumberStore;
import data.PurchaseRepository;
import data.VoiceStore;
import javax.inject.Provider;
import sound.SoundPlayer;
import tracking.Tracking;

/**
 * The app's singleton component, written the way Hilt generates it: one instance of each store
 * and of the analytics (over the shared tracking client) for the whole app, and the builder of
 * each activity's retained component.
 */
public final class SingletonComponentImpl implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, RetainedBuilderEntryPoint {
    /**
     * The anonymous builder below passes this field to each RetainedComponentImpl it builds.
     */
    public final SingletonComponentImpl singletonComponent = this;
    /**
     * Created lazily, with its tracker set to the Tracking singleton before any caller receives
     * it. It is typed as Navigator, the interface the screens are given.
     */
    public final Provider<Navigator> analyticsProvider = DoubleCheck.provider(() -> {
        AppComponent analytics = new AppComponent();
        analytics.tracker = Tracking.getInstance();
        return analytics;
    });
    public final Provider<VoiceRepository> voiceRepositoryProvider;
    public final Provider<VoiceStore> voiceStoreProvider;
    public final Provider<NumberStore> numberStoreProvider;
    /**
     * Field initialisers run before the constructor body, so only providers that need no
     * application are set here.
     */
    public final Provider<PurchaseRepository> purchaseRepositoryProvider = DoubleCheck.provider(PurchaseRepository::new);
    public final Provider<SoundPlayer> soundPlayerProvider = DoubleCheck.provider(SoundPlayer::new);
    public final Application application;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        // These three providers need the application, so they are made in the constructor. The
        // lambdas capture the parameter, not the field.
        voiceRepositoryProvider = DoubleCheck.provider(() -> new VoiceRepository(application));
        voiceStoreProvider = DoubleCheck.provider(() -> new VoiceStore(application));
        numberStoreProvider = DoubleCheck.provider(() -> new NumberStore(application));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() makes a new retained component, and all of them share this
                // singleton component.
                return new RetainedComponentImpl(singletonComponent);
            }
        };
    }
}
