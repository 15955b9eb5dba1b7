package com.sytadex.tallera.ui.game;

import callbacks.DispatchLambda;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesKt;
import com.sytadex.tallera.R;
import com.sytadex.tallera.ui.scanner.ScannerActivity;

import java.util.Collections;

import ads.InterstitialManager;
import analytics.Navigator;
import app.bingo.bridge.ConsentCallback;
import app.bingo.bridge.GameScreenContent;
import app.bingo.bridge.InjectableActivity;
import app.bingo.bridge.LoadAdAction;
import app.bingo.bridge.MainActivityAdCallback;
import app.bingo.bridge.MainActivityCallback;
import app.bingo.bridge.ProLicencePurchaser;
import app.bingo.bridge.SettingsContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import privacy.ConsentInformation;

/** The game screen: the caller, its board and controls; the app starts here. */
public final class MainActivity extends InjectableActivity {
    public static final int INITIAL_VALUE = 0;

    /** Set by the injection when the activity is attached. */
    public Navigator analytics;

    /** The ads: the interstitial before the scanner and the rewarded video that ends a wait. */
    public final InterstitialManager messageHelper = new InterstitialManager(new MainActivityAdCallback(this));

    /**
     * The launchers are registered as fields, during construction, because
     * registerForActivityResult must be called before the activity is started.
     */
    public final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainActivityCallback(this, 0));

    public final ActivityResultLauncher<Object> settingsLauncher = registerForActivityResult(new SettingsContract(), new MainActivityCallback(this, 1));

    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallback(this, 2));

    private MainViewModel viewModel;

    public MainActivity() {
        super(0);
    }

    /**
     * This is made on first use, after the activity is attached. The provider hands back the same
     * view model after a configuration change.
     */
    public MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        return viewModel;
    }

    public Navigator getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is set first, so the screen shows while the consent and purchase requests
        // are still pending.
        ComponentActivityKt.setContent(this, null, new GameScreenContent(this, 1));
        ConsentInformation consent = ConsentInformation.getInstance(this);
        // The consent status is requested again on every creation, rotation included.
        consent.requestConsentInfoUpdate(this, new ConsentCallback(consent, this));
        Purchases purchases = Purchases.getSharedInstance();
        PurchasesKt.getCustomerInfoWith(purchases, new ProLicencePurchaser(this, 3), new ProLicencePurchaser(this, 4));
        // the first product's price goes to the pro offer; no product leaves it as it is
        Function0<Unit> noProduct = () -> Unit.INSTANCE;
        // An error in fetching the product is dropped, so the offer keeps what it showed.
        PurchasesKt.getProductsWith(purchases, Collections.singletonList("bingo_pro_licence"), error -> Unit.INSTANCE,
                (Function1) new DispatchLambda(new ProLicencePurchaser(this, 0), 12, noProduct));
        ProLicencePurchaser onEvent = new ProLicencePurchaser(this, 1);
        // The events are collected in the lifecycle scope, so collection stops when the activity
        // is destroyed. Each event reaches onEvent in the order it was emitted.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> getViewModel().getEventFlowView().collect((event, emitted) -> {
                    onEvent.invoke(event);
                    return Unit.INSTANCE;
                }, continuation));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The voice is loaded again on every resume, so a voice saved while the activity was away
        // is picked up on return.
        getViewModel().loadVoice();
    }

    /** The scan entry once allowed: a pro user goes straight to the scanner, others see an interstitial first. */
    public void goToScan() {
        // A null pro state (not known yet) fails this check, so an unknown user gets the ad path.
        if (Boolean.TRUE.equals(getViewModel().getProUserState().getValue())) {
            openScanner(this);
        } else {
            // This only sets the prompt. Whatever answers the prompt decides when the scanner
            // opens.
            getViewModel().getPromptState().setValue(LoadAdAction.INSTANCE);
        }
    }

    /** No pro licence: the ads are on, so the interstitial is loaded for the next scan. */
    public void showLicenceMissing() {
        messageHelper.loadInterstitial(this, getString(R.string.interstitial_ad_unit));
    }

    /** What the bottom bar and the banner show ads through. */
    public InterstitialManager getController() {
        return messageHelper;
    }

    public static void openScanner(MainActivity activity) {
        activity.startActivity(new Intent(activity, ScannerActivity.class));
    }
}
