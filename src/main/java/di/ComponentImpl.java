/*
 * One activity-scoped component object serves every screen injector interface it implements, so a
 * screen that casts its component to its own injector type gets this same object. It holds the
 * singleton and retained components it was built from. viewModelKeys lists the fully qualified
 * class names of the view models that the view-model factory can build.
 */
package di;

import app.bingo.bridge.AppComponentHolder;
import app.di.RetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.settings.ui.SettingsComponent;
import app.ui.compose.PatternComponent;
import app.viewmodel.ViewModelFactoryMarker;
import app.walkthrough.WalkthroughComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import intro.IntroComponent;
import scanner.ScannerComponent;
import ui.result.collect.CardComponent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * An activity's component, written the way Hilt generates it: one class serves every screen's
 * injector, and names the view models the activities get from the app's factory.
 */
public final class ComponentImpl implements ActivityComponent, GeneratedComponent, AppComponentHolder, IntroComponent, PatternComponent,
        CardComponent, ScannerComponent, SettingsComponent, WalkthroughComponent, ViewModelFactoryMarker {
    public final SingletonComponentImpl singletonComponent;
    public final RetainedComponentImpl retained;

    /**
     * No copies are made: the component shares the very objects it is given, so every component
     * built from one singleton component reaches the same singleton bindings.
     */
    public ComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retained) {
        this.singletonComponent = singletonComponent;
        this.retained = retained;
    }

    /** The class names of the view models the component builds (ViewModelFactory's map). */
    public Set<String> viewModelKeys() {
        // A new HashSet is built on each call, so a caller can change its set without affecting
        // later results. A lookup compares whole strings, so each of the thirteen names must match
        // its view model's class name exactly.
        return new HashSet<>(Arrays.asList(
                "com.sytadex.tallera.ui.result.CardViewModel",
                "com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel",
                "com.sytadex.tallera.ui.intro.IntroViewModel",
                "com.sytadex.tallera.ui.game.MainViewModel",
                "com.sytadex.tallera.ui.pattern.PatternViewModel",
                "com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel",
                "com.sytadex.tallera.ui.scanner.ScannerViewModel",
                "com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel",
                "com.sytadex.tallera.ui.settings.board.SettingsBoardViewModel",
                "com.sytadex.tallera.ui.settings.cards.SettingsCardsViewModel",
                "com.sytadex.tallera.ui.settings.SettingsViewModel",
                "com.sytadex.tallera.ui.settings.voices.SettingsVoicesViewModel",
                "com.sytadex.tallera.ui.walkthrough.WalkthroughViewModel"));
    }
}
