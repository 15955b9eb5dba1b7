/*
 * Coroutine body that shows the loaded interstitial when the prompt state is LoadAdAction, then
 * clears the prompt. If no ad is loaded, it reports a failed show to the listener instead. It
 * never suspends, so invoke runs it to completion in one call.
 */
package app.bingo.bridge;

import com.google.ads.mediation.InterstitialShowCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sytadex.tallera.ui.game.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lambda.Checks;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import ads.InterstitialListener;
import ads.InterstitialManager;

public final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Prompt value captured at launch; only a LoadAdAction triggers anything, and other values
     * just return Unit.
     */
    public final Object adState;
    public final MainActivity activity;

    public ShowInterstitialCoroutine(Object adState, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.adState = adState;
        this.activity = mainActivity;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInterstitialCoroutine(this.adState, this.activity, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly; this works because invokeSuspend has no suspension point.
        ShowInterstitialCoroutine showInterstitialCoroutine = (ShowInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showInterstitialCoroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (adState instanceof LoadAdAction) {
            MainActivity mainActivity = this.activity;
            InterstitialManager interstitialManager = mainActivity.messageHelper;
            // Fetches a string resource that is passed to InterstitialShowCallback; the check
            // throws if the string came back null.
            String string = mainActivity.getString(2131820659);
            Checks.checkNotNullExpressionValue("getString(...)", string);
            // Throws NullPointerException when messageHelper is null, before any ad is touched.
            interstitialManager.getClass();
            InterstitialAd interstitialAd = interstitialManager.interstitialAd;
            // With no ad loaded, the listener, if there is one, gets onAdFailedToShow instead.
            if (interstitialAd == null) {
                InterstitialListener interstitialListener = interstitialManager.listener;
                if (interstitialListener != null) {
                    interstitialListener.onAdFailedToShow();
                }
            } else {
                // The callback is set before show so that the ad's full-screen events reach the
                // manager.
                interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(interstitialManager, string));
                InterstitialAd interstitialAd2 = interstitialManager.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(mainActivity);
                }
                InterstitialListener interstitialListener2 = interstitialManager.listener;
                if (interstitialListener2 != null) {
                    // onAdShown fires right after show is called, not on a confirmation from the
                    // ad.
                    interstitialListener2.onAdShown();
                }
            }
            // The prompt is cleared in both outcomes, so the same LoadAdAction is not acted on
            // twice.
            mainActivity.getViewModel().getPromptState().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
