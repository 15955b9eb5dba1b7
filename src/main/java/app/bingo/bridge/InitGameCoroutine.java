/*
 * Coroutine body, launched with the main view model, that draws the next number. It never
 * suspends, so it completes in a single run.
 */
package app.bingo.bridge;

import com.sytadex.tallera.ui.game.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel model;

    public InitGameCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy for each start binds each run to its own continuation while reusing the
        // same view model.
        return new InitGameCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and returns Unit; this works because invokeSuspend has no
        // suspension point.
        InitGameCoroutine initGameCoroutine = (InitGameCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initGameCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.model.drawNextNumber();
        return Unit.INSTANCE;
    }
}
