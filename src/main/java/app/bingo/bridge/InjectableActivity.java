/*
 * Shared base for the app's screens that wires them to dependency injection. Its constructor
 * registers a ContextCallback, which calls injectOnce when the context becomes available;
 * injectOnce fetches the screen's component through a lazily built ComponentManager and fills the
 * fields that screen needs. onCreate stores the manager's saved-state holder and gives it the
 * default view model creation extras when it reports invalid, onDestroy clears that holder, and
 * view models come from a factory built by Preconditions. Every method branches on kind, yet most
 * branches run identical code; only injectOnce differs per screen.
 */
package app.bingo.bridge;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import intro.IntroComponent;

import injection.ComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import generated.GeneratedComponentProvider;

import di.ComponentImpl;

import analytics.Navigator;

import inject.Preconditions;

import app.ui.compose.PatternComponent;

import app.settings.ui.SettingsComponent;

import app.walkthrough.WalkthroughComponent;

import scanner.ScannerComponent;

import ui.result.collect.CardComponent;

import com.sytadex.tallera.ui.game.MainActivity;
import com.sytadex.tallera.ui.intro.IntroActivity;
import com.sytadex.tallera.ui.pattern.PatternActivity;
import com.sytadex.tallera.ui.result.CardActivity;
import com.sytadex.tallera.ui.scanner.ScannerActivity;
import com.sytadex.tallera.ui.settings.SettingsActivity;
import com.sytadex.tallera.ui.walkthrough.WalkthroughActivity;

/**
 * Base for the app's activities; {@code kind} selects the screen whose dependencies are injected
 * (0 main, 1 intro, 2 pattern, 3 card, 4 scanner, 5 settings, otherwise walkthrough).
 */
public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentProvider {

    /**
     * Created at most once per activity while holding lock. volatile lets the unsynchronized first
     * null check see a manager that another thread has fully built.
     */
    public volatile ComponentManager componentManager;
    /**
     * Fixed at construction and read by every method to pick its branch; values outside 0 to 5 all
     * follow the default branches.
     */
    public final int kind;
    /**
     * Monitor that guards the creation of componentManager.
     */
    public final Object lock;
    /**
     * Set before injection starts, so injectOnce does its work at most once, even if it is called
     * again or the first attempt throws.
     */
    public boolean injected;

    /**
     * Creates the lock and clears injected before registering the listener, so both are ready when
     * the context callback first calls injectOnce.
     */
    public InjectableActivity(int kind) {
        super();
        this.kind = kind;
        lock = new Object();
        injected = false;
        // Kinds 1 to 6 pass themselves on, and every other kind, including 0, passes 0.
        // ContextCallback treats all kinds alike, so each path ends in injectOnce.
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ContextCallback(this, 1));
                return;
            case 2:
                addOnContextAvailableListener(new ContextCallback(this, 2));
                return;
            case 3:
                addOnContextAvailableListener(new ContextCallback(this, 3));
                return;
            case 4:
                addOnContextAvailableListener(new ContextCallback(this, 4));
                return;
            case 5:
                addOnContextAvailableListener(new ContextCallback(this, 5));
                return;
            case 6:
                addOnContextAvailableListener(new ContextCallback(this, 6));
                return;
            default:
                addOnContextAvailableListener(new ContextCallback(this, 0));
                return;
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops a thread that waited on lock from building a second one.
     */
    private final ComponentManager mainComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        // After the block the field is non-null, for this call and every later one.
        return componentManager;
    }

    /**
     * Same lazy creation as mainComponentManager. All these helpers share componentManager, so
     * whichever runs first builds the single instance.
     */
    private final ComponentManager introComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager;
    }

    private final ComponentManager patternComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager;
    }

    private final ComponentManager cardComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager;
    }

    private final ComponentManager scannerComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager;
    }

    private final ComponentManager settingsComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager;
    }

    /**
     * Every kind returns the same lazily created shared manager. getComponentInstance and onCreate
     * reach the manager through this method.
     */
    public final ComponentManager getComponent() {
        switch (kind) {
            case 0:
                return mainComponentManager();
            case 1:
                return introComponentManager();
            case 2:
                return patternComponentManager();
            case 3:
                return cardComponentManager();
            case 4:
                return scannerComponentManager();
            case 5:
                return settingsComponentManager();
            default:
                // Double-checked creation written out in place. It uses the same field and lock as
                // the helper methods, so all branches share one manager.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponent();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Builds a new manager bound to this activity on each call; callers go through getComponent so
     * that only one is kept.
     */
    public final ComponentManager createComponent() {
        switch (kind) {
            case 0:
                return new ComponentManager(this);
            case 1:
                return new ComponentManager(this);
            case 2:
                return new ComponentManager(this);
            case 3:
                return new ComponentManager(this);
            case 4:
                return new ComponentManager(this);
            case 5:
                return new ComponentManager(this);
            default:
                return new ComponentManager(this);
        }
    }

    /**
     * Delegates to the shared manager. For kind 3, for example, this returns the object that
     * injectOnce casts to CardComponent.
     */
    @Override
    public final Object getComponentInstance() {
        switch (kind) {
            case 0:
                return getComponent().getComponentInstance();
            case 1:
                return getComponent().getComponentInstance();
            case 2:
                return getComponent().getComponentInstance();
            case 3:
                return getComponent().getComponentInstance();
            case 4:
                return getComponent().getComponentInstance();
            case 5:
                return getComponent().getComponentInstance();
            default:
                return getComponent().getComponentInstance();
        }
    }

    /**
     * Each branch casts the component and this activity to the types of its screen, so a kind that
     * doesn't match the concrete subclass throws ClassCastException.
     */
    public final void injectOnce() {
        switch (kind) {
            case 0:
                // The flag is flipped first, so a later call, whether from another context
                // notification or a direct call, returns immediately.
                if (!injected) {
                    injected = true;
                    // The main screen's component is reached through AppComponentHolder and
                    // ComponentImpl to fetch the analytics Navigator from the singleton
                    // component's provider.
                    AppComponentHolder holder = (AppComponentHolder) getComponentInstance();
                    ((MainActivity) this).analytics = (Navigator) ((ComponentImpl) holder).singletonComponent.analyticsProvider.get();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    IntroComponent introComponent = (IntroComponent) getComponentInstance();
                    // Casting this still checks that it is an IntroActivity and throws
                    // ClassCastException if it is not.
                    IntroActivity activity = (IntroActivity) this;
                    // nothing to inject; the component is only checked
                    introComponent.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    PatternComponent patternComponent = (PatternComponent) getComponentInstance();
                    PatternActivity activity = (PatternActivity) this;
                    // getClass on a null component throws NullPointerException; otherwise nothing
                    // in this activity is set.
                    patternComponent.getClass();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    // The card screen gets the same analytics Navigator as the main screen,
                    // through the same singleton provider.
                    CardComponent cardComponent = (CardComponent) getComponentInstance();
                    ((CardActivity) this).analytics = (Navigator) ((ComponentImpl) cardComponent).singletonComponent.analyticsProvider.get();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    ScannerComponent scannerComponent = (ScannerComponent) getComponentInstance();
                    ScannerActivity activity = (ScannerActivity) this;
                    scannerComponent.getClass();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    // Settings screen: the casts only check types and nullness, and no dependency
                    // is stored.
                    SettingsComponent settingsComponent = (SettingsComponent) getComponentInstance();
                    SettingsActivity activity = (SettingsActivity) this;
                    settingsComponent.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // The default branch serves any kind not matched above and treats this
                    // activity as a WalkthroughActivity.
                    WalkthroughComponent walkthroughComponent = (WalkthroughComponent) getComponentInstance();
                    WalkthroughActivity activity = (WalkthroughActivity) this;
                    walkthroughComponent.getClass();
                }
                return;
        }
    }

    /**
     * super.onCreate runs first in every branch. The holder is stored only when the Application is
     * a GeneratedComponentProvider; otherwise injectionHelper stays null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (kind) {
            case 0:
                super.onCreate(bundle);
                // The assignment sits inside the condition, so it happens only after the
                // application check passes; the extras are set only while the holder reports
                // isInvalid.
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 1:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 2:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 3:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 4:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 5:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentProvider
                        && ((injectionHelper = getComponent().getInjectionHelper()).isInvalid())) {
                    injectionHelper.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
        }
    }

    /**
     * Saved-state holder taken from the component manager in onCreate. It is null before onCreate,
     * or when the application is not a GeneratedComponentProvider.
     */
    public SavedStateHandleHolder injectionHelper;

    /**
     * After the superclass teardown, clears the holder stored in onCreate; the null check covers
     * the case where onCreate never stored one.
     */
    @Override
    public final void onDestroy() {
        switch (kind) {
            case 0:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        // Clearing runs after super.onDestroy, once the activity has finished its
                        // own teardown.
                        injectionHelper.clear();
                    }
                    return;
                }
            case 1:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        injectionHelper.clear();
                    }
                    return;
                }
            case 2:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        injectionHelper.clear();
                    }
                    return;
                }
            case 3:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        injectionHelper.clear();
                    }
                    return;
                }
            case 4:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        injectionHelper.clear();
                    }
                    return;
                }
            case 5:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        injectionHelper.clear();
                    }
                    return;
                }
            default:
                {
                    super.onDestroy();
                    SavedStateHandleHolder injectionHelper = this.injectionHelper;
                    if (injectionHelper != null) {
                        injectionHelper.clear();
                    }
                    return;
                }
        }
    }

    /**
     * Every branch passes this activity and the superclass's default factory to
     * Preconditions.getActivityFactory and returns the factory it builds.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Calling super here avoids recursion, since this method itself overrides
                // getDefaultViewModelProviderFactory.
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return Preconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

}
