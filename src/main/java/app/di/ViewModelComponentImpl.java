/*
 * Supplies one provider per view model for one SavedStateHandle. Each provider is a plain lambda,
 * so every get() constructs a new view model. The repositories, stores, analytics and sound player
 * passed in come from the singleton component's DoubleCheck providers and are shared. Only the
 * custom voice, record voice and settings view models receive the handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.viewmodel.ViewModelEntryPoint;
import com.sytadex.tallera.ui.game.MainViewModel;
import com.sytadex.tallera.ui.intro.IntroViewModel;
import com.sytadex.tallera.ui.pattern.PatternViewModel;
import com.sytadex.tallera.ui.result.CardViewModel;
import com.sytadex.tallera.ui.scanner.ScannerViewModel;
import com.sytadex.tallera.ui.settings.SettingsViewModel;
import com.sytadex.tallera.ui.settings.board.SettingsBoardViewModel;
import com.sytadex.tallera.ui.settings.cards.SettingsCardsViewModel;
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel;
import com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel;
import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel;
import com.sytadex.tallera.ui.settings.voices.SettingsVoicesViewModel;
import com.sytadex.tallera.ui.walkthrough.WalkthroughViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

/** A view model's component, as Hilt generates it: a provider of each of the app's 13 view models. */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, ViewModelEntryPoint {
    /**
     * Each field is typed as the ViewModel base class, so a caller must cast to reach the concrete
     * view model's members.
     */
    public final Provider<ViewModel> cardViewModelProvider;
    public final Provider<ViewModel> customVoiceViewModelProvider;
    public final Provider<ViewModel> introViewModelProvider;
    public final Provider<ViewModel> mainViewModelProvider;
    public final Provider<ViewModel> patternViewModelProvider;
    public final Provider<ViewModel> recordVoiceViewModelProvider;
    public final Provider<ViewModel> scannerViewModelProvider;
    public final Provider<ViewModel> secondaryVoiceViewModelProvider;
    public final Provider<ViewModel> settingsBoardViewModelProvider;
    public final Provider<ViewModel> settingsCardsViewModelProvider;
    public final Provider<ViewModel> settingsViewModelProvider;
    public final Provider<ViewModel> settingsVoicesViewModelProvider;
    public final Provider<ViewModel> walkthroughViewModelProvider;

    /**
     * s is the singleton component. The providers that take handle all capture this one instance,
     * so they see the same saved state.
     */
    public ViewModelComponentImpl(SingletonComponentImpl s, RetainedComponentImpl retained, SavedStateHandle handle) {
        // The card, intro, pattern and walkthrough view models need only the shared voice
        // repository.
        cardViewModelProvider = () -> new CardViewModel(s.voiceRepositoryProvider.get());
        customVoiceViewModelProvider = () -> new CustomVoiceViewModel(handle, s.voiceRepositoryProvider.get(), s.voiceStoreProvider.get(), s.analyticsProvider.get());
        introViewModelProvider = () -> new IntroViewModel(s.voiceRepositoryProvider.get());
        // Takes the application and six singleton-scoped objects, the most of any view model here.
        mainViewModelProvider = () -> new MainViewModel(s.application, s.voiceRepositoryProvider.get(), s.voiceStoreProvider.get(),
                s.analyticsProvider.get(), s.purchaseRepositoryProvider.get(), s.numberStoreProvider.get(), s.soundPlayerProvider.get());
        patternViewModelProvider = () -> new PatternViewModel(s.voiceRepositoryProvider.get());
        // RecordingRepository and VoiceStorage are built new on every get() instead of coming from
        // the singleton component, so each RecordVoiceViewModel gets its own pair.
        recordVoiceViewModelProvider = () -> new RecordVoiceViewModel(handle, s.voiceRepositoryProvider.get(), new audio.RecordingRepository(s.application), new audio.VoiceStorage(s.application));
        // Needs no dependencies.
        scannerViewModelProvider = () -> new ScannerViewModel();
        secondaryVoiceViewModelProvider = () -> new SecondaryVoiceViewModel(s.voiceStoreProvider.get());
        settingsBoardViewModelProvider = () -> new SettingsBoardViewModel(s.voiceRepositoryProvider.get(), s.analyticsProvider.get());
        settingsCardsViewModelProvider = () -> new SettingsCardsViewModel(s.voiceRepositoryProvider.get(), s.analyticsProvider.get());
        // Receives the same PurchaseRepository instance as MainViewModel. ActivityAction reads the
        // price from this view model's purchaseRepository.
        settingsViewModelProvider = () -> new SettingsViewModel(s.application, handle, s.voiceRepositoryProvider.get(), s.voiceStoreProvider.get(),
                s.analyticsProvider.get(), s.purchaseRepositoryProvider.get(), s.numberStoreProvider.get());
        // The board, cards and voices settings view models all log through the one shared
        // analytics object.
        settingsVoicesViewModelProvider = () -> new SettingsVoicesViewModel(s.voiceRepositoryProvider.get(), s.voiceStoreProvider.get(), s.analyticsProvider.get());
        walkthroughViewModelProvider = () -> new WalkthroughViewModel(s.voiceRepositoryProvider.get());
    }
}
