/*
 * Wraps one deferred action as a Runnable: an int selects which action run() performs, and two
 * Object slots supply the object acted on and its argument, each cast to the type that action
 * needs. The actions are unrelated and grouped only by this dispatch: view state updates, bundle
 * and list handoffs, work scheduling and constraint notifications, billing error callbacks, API
 * connection and sign-in results, app set id lookup, measurement startup and consent handling. No
 * state is shared between instances; every branch reads only its own target and payload plus the
 * objects they reach. Callers must pair each kind with matching object types, or run() fails with
 * a ClassCastException. Case 21 may post the same instance back to a scheduler, so one object can
 * run more than once.
 */
package app.dispatch;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.nP;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import actions.ActionRunnable;
import api.ApiClient;
import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.ClientHandle;
import apimanager.ConnectionCallback;
import apimanager.PendingCall;
import apimanager.SignInCoordinator;
import appset.AppSetException;
import appset.AppSetIdProvider;
import appsetinfo.AppSetInfo;
import billing.ApiLevel;
import billing.BillingHandler;
import billing.BillingResponse;
import billing.BillingResult;
import billing.BillingResultFactory;
import billing.ProductListListener;
import billing.PurchaseListener;
import billing.PurchasesUpdatedListener;
import app.dispatch2.ConnectionHolder;
import checks.Checks;
import checks.PackageChecker;
import clock.Clock;
import compat.ReceiverCompat26;
import compat.ReceiverCompat33;
import config.DefaultConfig;
import connection.ConnectionStatus;
import constraints.ConstraintListener;
import executor.ConstraintRelease;
import futures.ResultFuture;
import measurement.service.AppMeasurementHost;
import measurement.service.AppMeasurementRunner;
import measurement.service.AppMetadata;
import measurement.service.AppMetadata2;
import measurement.service.AppSettings;
import measurement.service.BackgroundTask;
import measurement.service.BatchUploader;
import measurement.service.ConditionalUserProperty;
import measurement.service.ConsentEntry;
import measurement.service.ConsentManager;
import measurement.service.ConsentRunnable;
import measurement.service.ConsentSettings;
import measurement.service.ConsentState;
import measurement.service.ConsentStatus;
import measurement.service.ConsentTracker;
import measurement.service.ConsentType;
import measurement.service.DelayedTask;
import measurement.service.EventStore;
import measurement.service.FeatureFlags;
import measurement.service.FlagDefaults;
import measurement.service.FlagKey;
import measurement.service.LogWriter;
import measurement.service.Logger;
import measurement.service.MeasurementComponents;
import measurement.service.MeasurementRuntime;
import measurement.service.MeasurementUtils;
import measurement.service.PreferencesStore;
import measurement.service.ReceiverRegistry;
import measurement.service.ServiceConnector;
import measurement.service.ServiceRegistry;
import measurement.service.StartupParams;
import measurement.service.TaskExecutor;
import menu.ViewListener;
import menu.ViewState;
import model.WorkSpec;
import scheduling.WorkScheduler;
import session.MeasurementContext;
import signin.SignInResponse;
import task.Releasable;
import task.TaskHost;
import tasks.TaskCompletion;
import tracking.ConnectivityTracker;
import tracking.TriggerReceiver;
import util.ListProcessor;
import widget.ListenerAdapter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All three fields are final and set only by the constructors, so an instance can be posted, or
 * posted again as case 21 does, without its meaning changing between runs.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values with no case of their own, such as 3, negatives or
     * anything above 28, fall through to the default branch, which casts target to
     * AppMeasurementHost.
     */
    public final int kind;
    /**
     * The object the selected action works on. Its expected type depends on kind, and in some
     * cases (8, 10 to 15) the roles are reversed, so target holds the callback or runnable rather
     * than the receiver.
     */
    public final Object target;
    /**
     * Second argument of the action; like target it is cast per kind, and it is null-tolerant only
     * where a branch checks for null.
     */
    public final Object payload;

    /**
     * Argument order is (target, kind, payload); the overload below takes (payload, target, kind).
     * Both object parameters are Object, so swapping arguments compiles and only fails at run time
     * as a wrong cast.
     */
    public TaskRunnable(Object target, int type, Object payload) {
        this.kind = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Notifies the view state's listener first, then, only if the holder's view is attached to a
     * window, shows or records the transition from payload. pendingTask is cleared at the end
     * whatever happened, marking that this posted task has run.
     */
    private void attachView() {
        ViewHolderState holder = (ViewHolderState) target;

        ViewState state = holder.viewState;
        // Either a missing state or a missing listener skips the notification without stopping the
        // rest of the method.
        if (state != null) {
            ViewListener listener = state.listener;
            if (listener != null) {
                ((ListenerAdapter) listener).onStateChanged(state);
            }
        }

        View view = holder.view;
        // A non-null window token means the view is attached; while it is detached the transition
        // is neither shown nor stored, and holder.transition keeps its previous value.
        if (view != null && view.getWindowToken() != null) {
            ViewTransition transition = (ViewTransition) payload;
            if (!transition.isShowing()) {
                // A transition that is not yet showing and has no anchor is left alone and not
                // stored, so the holder never records a transition that was never shown.
                if (transition.anchor != null) {
                    transition.show(0, 0, false, false);
                    holder.transition = transition;
                }
            } else {
                holder.transition = transition;
            }
        }

        // Cleared on every path, including the detached-view and no-anchor paths, so the holder
        // does not wait on a task that has already finished.
        holder.pendingTask = null;
    }

    /**
     * Hands the payload bundle to the handler held by the ConnectionHolder target; payload must be
     * a Bundle or null, and the handler decides what a null bundle means.
     */
    private void deliverBundle() {
        ((ConnectionHolder) target).handler.deliver((Bundle) payload);
    }

    private void flushList() {
        // Payload is used as a raw ArrayList, so its element type is not checked here; whatever
        // ListProcessor.process expects must already be in the list.
        ListProcessor.process((ArrayList) payload, 4);
    }

    private void throwUnsupported() {
        ((TaskHost) target).getClass();
        throw null;
    }

    /**
     * Runs the payload Runnable and releases the target in a finally block, so the release happens
     * even when the runnable throws; the exception still propagates to the caller of run() after
     * the release.
     */
    private void runAndRelease() {
        // Captured before the try so the finally block releases exactly the object that was held
        // when the task started.
        Object wakeLock = target;
        try {
            ((Runnable) payload).run();
        } finally {
            ((Releasable) wakeLock).release();
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (kind) {
            case 0:
                attachView();
                return;
            case 1:
                deliverBundle();
                return;
            case 2:
                flushList();
                return;
            case 4:
                throwUnsupported();
                return;
            case 5:
                runAndRelease();
                return;
            case 6: {
                androidx.work.o_2 logger = androidx.work.o_2.c();
                String str = WorkScheduler.TAG;
                // The spec id goes into the log message first, then the same spec object is passed
                // on; any exception from the delegate propagates out of run().
                WorkSpec spec = (WorkSpec) payload;
                logger.a(str, I1_2.r("Scheduling work ", spec.id));
                ((WorkScheduler) target).delegate.schedule(spec);
                return;
            }
            case 7:
                // Every listener in the payload list receives the tracker's current state; an
                // empty list does nothing. The state field is re-read on each pass, so if another
                // thread changes it mid-loop, later listeners can see a newer value than earlier
                // ones.
                for (ConstraintListener constraintListener : (List<ConstraintListener>) payload) {
                    Object value = ((ConnectivityTracker) target).state;
                    // The listener's stored value is updated before notifyChange, so code reached
                    // from the notification reads the same value that was reported.
                    constraintListener.currentValue = value;
                    constraintListener.notifyChange(constraintListener.callback, value);
                }
                return;
            case 8: {
                // Here the roles are reversed: target is the Runnable to run and payload is the
                // ConstraintRelease. scheduleNext is in a finally block, so the next step is
                // scheduled even when the runnable throws, and the exception then propagates.
                Object callback = payload;
                try {
                    Runnable runnable = (Runnable) target;
                    runnable.run();
                } finally {
                    ((ConstraintRelease) callback).scheduleNext();
                }
                return;
            }
            case 9:
                // The flag test and the call chosen by it run while holding the worker's monitor,
                // so together they form one step with respect to other code that locks the same
                // object.
                synchronized (((ConstraintTrackingWorker) target).H) {
                    // When the flag is set, a newly built object is passed in place of the payload
                    // future; otherwise the payload ResultFuture is handed on unchanged.
                    if (((ConstraintTrackingWorker) target).I) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                        androidx.work.l_2 retryResult = new androidx.work.l_2();
                        worker.J.i(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) target).J.k((ResultFuture) payload);
                    }
                }
                return;
            case 10: {
                // Cases 10, 11, 12, 14 and 15 share one pattern: payload is the BillingHandler and
                // target the waiting callback; an error result is logged through
                // BillingResultFactory, and the same errorResult is reported to the callback with
                // empty or null data.
                BillingHandler handler = (BillingHandler) payload;
                PurchaseListener listener = (PurchaseListener) target;
                // getClass() here only forces a NullPointerException when payload is null, so
                // nothing is logged or reported for a missing handler.
                handler.getClass();
                BillingResult result = BillingResponse.errorResult;
                // The middle argument differs per case: 9 here, then 11, 7, 3 and 13 in the
                // following error cases, while the first argument and the result stay the same.
                handler.logResult(BillingResultFactory.create(24, 9, result));
                com.google.android.gms.internal.play_billing.d_2 defaultList = com.google.android.gms.internal.play_billing.f_2.H;
                listener.onResult(result, com.google.android.gms.internal.play_billing.j_2.K);
                return;
            }
            case 11: {
                // Same error path as case 10, reporting errorResult with a null second argument to
                // the use case held in target.
                BillingHandler handler = (BillingHandler) payload;
                com.revenuecat.purchases.google.usecase.d_2 useCase = (com.revenuecat.purchases.google.usecase.d_2) target;
                handler.getClass();
                BillingResult billingResult = BillingResponse.errorResult;
                // Logs with middle argument 11 before the use case is told, so the log entry
                // exists even if the callback throws.
                handler.logResult(BillingResultFactory.create(24, 11, billingResult));
                useCase.a(billingResult, null);
                return;
            }
            case 12: {
                // Same error path, for a product listener; getClass() again makes a null handler
                // fail before any logging.
                BillingHandler handler = (BillingHandler) payload;
                ProductListListener listener = (ProductListListener) target;
                handler.getClass();
                BillingResult result = BillingResponse.errorResult;
                handler.logResult(BillingResultFactory.create(24, 7, result));
                // A fresh empty list is passed instead of null, so the listener can iterate the
                // products without a null check.
                listener.onProducts(result, new ArrayList<>());
                return;
            }
            case 13: {
                // Reversed roles: target is the BillingResult to deliver and payload the handler
                // whose broadcast manager holds the listener. No error result is logged in this
                // case.
                BillingHandler handler = (BillingHandler) payload;
                BillingResult billingResult2 = (BillingResult) target;
                // With no listener set, the result is dropped and only a warning is logged under
                // the "BillingClient" tag.
                if (((PurchasesUpdatedListener) handler.broadcastManager.listener) != null) {
                    ((PurchasesUpdatedListener) handler.broadcastManager.listener).onPurchasesUpdated(billingResult2, null);
                } else {
                    com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 14: {
                // Same error path as case 10; the consume use case receives only the result, and
                // the log entry uses middle argument 3.
                BillingHandler handler = (BillingHandler) payload;
                com.revenuecat.purchases.google.usecase.a_2 consumeUseCase = (com.revenuecat.purchases.google.usecase.a_2) target;
                handler.getClass();
                BillingResult result = BillingResponse.errorResult;
                handler.logResult(BillingResultFactory.create(24, 3, result));
                consumeUseCase.c(result);
                return;
            }
            case 15: {
                // Same error path; the acknowledge use case receives errorResult with null, and
                // the log entry uses middle argument 13.
                BillingHandler handler = (BillingHandler) payload;
                com.revenuecat.purchases.google.usecase.b_2 acknowledgeUseCase = (com.revenuecat.purchases.google.usecase.b_2) target;
                handler.getClass();
                BillingResult result = BillingResponse.errorResult;
                handler.logResult(BillingResultFactory.create(24, 13, result));
                acknowledgeUseCase.a(result, null);
                return;
            }
            case 16: {
                // Acts as a timeout for an async billing task: it does something only if the
                // payload future is still running when this runnable fires. A finished or
                // cancelled future makes this a no-op, and the target runnable is then not run.
                Future future = (Future) payload;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable2 = (Runnable) target;
                    // cancel(true) lets the running task's thread be interrupted; the warning is
                    // logged before the optional target runnable runs.
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    // Target may be null here, in which case the future is cancelled and no
                    // follow-up runs.
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                }
                return;
            }
            case 17: {
                ConnectionCallback connectionCallback = (ConnectionCallback) target;
                // The handle is looked up by API key each time; if the client has already been
                // removed from the manager's map, the connection result is ignored.
                ClientHandle handle = (ClientHandle) ((ApiManager) connectionCallback.manager).clients.get((ApiKey) connectionCallback.apiKey);
                if (handle == null) {
                    return;
                }
                ConnectionStatus status = (ConnectionStatus) payload;
                // Error code 0 means success; any other value goes to the handle's failure path
                // and the client is not asked for its remote service.
                if (status.errorCode != 0) {
                    handle.handleFailure(status, null);
                    return;
                }
                // Marked connected before the sign-in check so that a sign-in result handled later
                // (case 18) sees the flag and requests the remote service itself.
                connectionCallback.connected = true;
                ApiClient client = (ApiClient) connectionCallback.client;
                // A client that needs sign-in only requests its remote service once an account
                // accessor has been stored on the callback by case 18; if sign-in has not
                // delivered yet, nothing more happens here.
                if (client.requiresSignIn()) {
                    if (connectionCallback.connected) {
                        com.google.android.gms.common.internal.l_2 accessor = (com.google.android.gms.common.internal.l_2) connectionCallback.accountAccessor;
                        if (accessor != null) {
                            client.getRemoteService(accessor, (Set) connectionCallback.scopes);
                        }
                    }
                    return;
                }
                // Clients without sign-in request the service at once with no accessor and their
                // default scopes. A SecurityException is logged, the client is disconnected, and
                // the handle gets a failure with code 10.
                try {
                    ApiClient client2 = (ApiClient) connectionCallback.client;
                    client2.getRemoteService(null, client2.getDefaultScopes());
                    return;
                } catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    ((ApiClient) connectionCallback.client).disconnect("Failed to get service from broker.");
                    handle.handleFailure(new ConnectionStatus(10), null);
                    return;
                }
            }
            case 18: {
                // Handles the sign-in result in three outcomes: a failed sign-in status, a failed
                // account resolution, or success with an account binder. Every path that reaches
                // the end disconnects the coordinator's client afterwards.
                SignInCoordinator coordinator = (SignInCoordinator) target;
                SignInResponse response = (SignInResponse) payload;
                DefaultConfig defaultConfig = SignInCoordinator.DEFAULT;
                ConnectionStatus status = response.status;
                if (status.errorCode == 0) {
                    com.google.android.gms.common.internal.y_2 accountResponse = response.accountResponse;
                    // The account response must be present when the status code is 0; a null
                    // response throws here, before the client is disconnected.
                    Checks.checkNotNull(accountResponse);
                    ConnectionStatus resolveStatus = accountResponse.I;
                    if (resolveStatus.errorCode == 0) {
                        ConnectionCallback callback = coordinator.callback;
                        IBinder iBinder = accountResponse.H;
                        com.google.android.gms.common.internal.l_2 accessor;
                        // A null binder leaves the accessor null, which leads to the "null
                        // response" branch below and a failure with code 4.
                        if (iBinder == null) {
                            accessor = null;
                        } else {
                            int binderStubValue = com.google.android.gms.common.internal.a_2.H;
                            // queryLocalInterface returns the local object when the binder lives
                            // in this process; otherwise the binder is wrapped together with the
                            // interface descriptor so that calls go through it.
                            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = localInterface instanceof com.google.android.gms.common.internal.l_2
                                    ? (com.google.android.gms.common.internal.l_2) localInterface
                                    : new com.google.android.gms.common.internal.S_2(iBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                        // getClass() only forces a NullPointerException if the coordinator has no
                        // callback.
                        callback.getClass();
                        Set set;
                        // Both an accessor and the coordinator's scopes are needed. They are
                        // stored on the callback so case 17 can use them. If the connection has
                        // already succeeded, the remote service is requested now; if not, case 17
                        // requests it when the connection arrives.
                        if (accessor != null && (set = coordinator.scopes) != null) {
                            callback.accountAccessor = accessor;
                            callback.scopes = set;
                            if (callback.connected) {
                                ((ApiClient) callback.client).getRemoteService(accessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callback.onFailure(new ConnectionStatus(4));
                        }
                    } else {
                        // The resolve status is both logged and passed to onFailure, so the
                        // callback sees the resolution error rather than the overall sign-in
                        // status.
                        String statusText = String.valueOf(resolveStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exc);
                        coordinator.callback.onFailure(resolveStatus);
                    }
                } else {
                    coordinator.callback.onFailure(status);
                }
                // Runs after each of the three outcomes, so the sign-in client does not stay
                // connected once its result has been handled.
                coordinator.client.disconnect();
                return;
            }
            case 19:
                ((PendingCall) target).getClass();
                return;
            case 20: {
                // Returns an app set id, reusing the stored one while it is unexpired and creating
                // a new one otherwise. The task is completed once on success or failed once, never
                // both.
                AppSetIdProvider appSetIdProvider = (AppSetIdProvider) payload;
                TaskCompletion completion = (TaskCompletion) target;
                Context context = appSetIdProvider.context;
                String string = AppSetIdProvider.getPreferences(context).getString("app_set_id", null);
                // -1 is the default when no last-used time was ever stored.
                long lastUsed = AppSetIdProvider.getPreferences(appSetIdProvider.context).getLong("app_set_id_last_used_time", -1L);
                // a stored id stays valid for 390 days after its last use
                long expiry = 33696000000L + lastUsed;
                // With no recorded use, expiry becomes -1, which the current time always exceeds,
                // so a stored id without a last-used time is replaced. Example: lastUsed = 1,000
                // gives expiry 33,696,001,000, and the id is reused until the clock passes that
                // value.
                if (lastUsed == -1) {
                    expiry = -1;
                }
                // An id that is still valid only has its last-used time refreshed; if that write
                // fails, the task fails and the method returns without completing.
                if (string != null && System.currentTimeMillis() <= expiry) {
                    try {
                        AppSetIdProvider.markUsed(context);
                    } catch (AppSetException e) {
                        completion.task.fail(e);
                        return;
                    }
                } else {
                    // commit() is used instead of apply() because it writes synchronously and
                    // reports success, so a failed write can be turned into an AppSetException.
                    String newId = UUID.randomUUID().toString();
                    try {
                        if (!AppSetIdProvider.getPreferences(context).edit().putString("app_set_id", newId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        // Order matters: the id is stored first, then its last-used time, then its
                        // creation time; string is switched to the new id only after all three
                        // writes succeed.
                        AppSetIdProvider.markUsed(context);
                        SharedPreferences preferences = AppSetIdProvider.getPreferences(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            string = newId;
                        } else {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e2) {
                        completion.task.fail(e2);
                        return;
                    }
                }
                // Both the reuse path and the new-id path end here with the id that is now stored.
                completion.complete(new AppSetInfo(string, 1));
                return;
            }
            case 21: {
                ((AppMeasurementRunner) payload).prepare();
                if (ApiLevel.isMet()) {
                    ((AppMeasurementRunner) payload).getScheduler().post(this);
                    return;
                }
                // The scheduled time is read and reset to 0 before runScheduled() is called, so a
                // second run of this task does not run the scheduled work again unless a new time
                // is set in between.
                boolean pending = ((ServiceConnector) target).scheduledTime != 0L;
                ((ServiceConnector) target).scheduledTime = 0L;
                if (pending) {
                    ((ServiceConnector) target).runScheduled();
                }
                return;
            }
            case 22: {
                // Performs the runtime's startup on its worker thread: it creates the registry,
                // settings, event store and consent manager, initializes the shared components
                // once, resolves default consent, and then either reports why uploading is
                // impossible or starts collection. The startup flag is set as the last step.
                MeasurementRuntime service = (MeasurementRuntime) target;
                StartupParams startupParams = (StartupParams) payload;
                TaskExecutor taskExecutor = service.taskExecutor;
                MeasurementRuntime.checkNotNull(taskExecutor);
                // Startup has to run on the task executor's worker thread; the check is made
                // before any component is created.
                taskExecutor.checkOnWorkerThread();
                ReceiverRegistry receiverRegistry = new ReceiverRegistry(service);
                receiverRegistry.initialize();
                service.receiverRegistry = receiverRegistry;
                long initTime = startupParams.initTime;
                AppSettings appSettings = new AppSettings(service);
                // The new settings start with no timestamp or last value, and their startup time
                // is taken from the startup params before initialize() runs.
                appSettings.timestamp = 0L;
                appSettings.lastValue = null;
                appSettings.startupTime = initTime;
                appSettings.initialize();
                service.appSettings = appSettings;
                EventStore eventStore = new EventStore(service);
                eventStore.initialize();
                service.eventStore = eventStore;
                ConsentManager consentManager = new ConsentManager(service);
                consentManager.initialize();
                service.consentManager = consentManager;
                MeasurementUtils measurementUtils = service.utils;
                // Each of the three shared components throws IllegalStateException if initialized
                // twice, so this startup case must run at most once per runtime.
                if (measurementUtils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                measurementUtils.onInitialize();
                ((MeasurementRuntime) measurementUtils.runtime).initializedComponentCount.incrementAndGet();
                measurementUtils.initialized = true;
                PreferencesStore preferencesStore = service.preferences;
                if (preferencesStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferencesStore.onInitialize();
                ((MeasurementRuntime) preferencesStore.runtime).initializedComponentCount.incrementAndGet();
                preferencesStore.initialized = true;
                AppSettings appSettings2 = service.appSettings;
                if (appSettings2.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                appSettings2.onInitialize();
                ((MeasurementRuntime) appSettings2.runtime).initializedComponentCount.incrementAndGet();
                appSettings2.initialized = true;
                Logger logger = service.logger;
                MeasurementRuntime.checkNotNull(logger);
                LogWriter logWriter = logger.info;
                logWriter.writeValue("App measurement initialized, version", 97001L);
                MeasurementRuntime.checkNotNull(logger);
                logWriter.write("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appSettings.getPackageName();
                // The debug hint is written only when no override id is set; the message depends
                // on whether the package matches the debug app id from the flags.
                if (TextUtils.isEmpty(service.overrideId)) {
                    String message;
                    if (measurementUtils.matchesDebugApp(packageName, service.flags.debugAppId)) {
                        MeasurementRuntime.checkNotNull(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementRuntime.checkNotNull(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName;
                    }
                    logWriter.write(message);
                }
                MeasurementRuntime.checkNotNull(logger);
                logger.debug.write("Debug-level message logging enabled");
                int expectedCount = service.expectedComponentCount;
                AtomicInteger atomicInteger = service.initializedComponentCount;
                // A mismatch between expected and initialized component counts is only logged as
                // an error; startup continues and the runtime is still marked initialized.
                if (expectedCount != atomicInteger.get()) {
                    MeasurementRuntime.checkNotNull(logger);
                    Integer expectedValue = Integer.valueOf(service.expectedComponentCount);
                    Integer actualValue = Integer.valueOf(atomicInteger.get());
                    logger.error.writeValues(expectedValue, actualValue, "Not all components initialized");
                }
                service.initialized = true;
                com.google.android.gms.internal.measurement.e0_2 initParams = startupParams.initParams;
                TaskExecutor taskExecutor2 = service.taskExecutor;
                MeasurementRuntime.checkNotNull(taskExecutor2);
                taskExecutor2.checkOnWorkerThread();
                u4_2.a();
                FlagKey flagKey = FlagDefaults.TRIGGERS_FLAG;
                FeatureFlags flags = service.flags;
                // The trigger receiver is registered only when the triggers flag is on and the
                // feature state equals 1. API 33 and above and API 26 and above go through their
                // compat helpers; older versions call registerReceiver directly.
                if (flags.isEnabled(null, flagKey)) {
                    MeasurementRuntime.checkInitialized(measurementUtils);
                    measurementUtils.checkOnWorkerThread();
                    if (measurementUtils.getFeatureState() == 1L) {
                        measurementUtils.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        TriggerReceiver triggerReceiver = new TriggerReceiver((MeasurementRuntime) measurementUtils.runtime);
                        Context receiverContext = measurementUtils.getContext();
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            ReceiverCompat33.register(receiverContext, triggerReceiver, intentFilter, null, null, 2);
                        } else if (sdkInt >= 26) {
                            ReceiverCompat26.register(receiverContext, triggerReceiver, intentFilter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(triggerReceiver, intentFilter, null, null);
                        }
                        measurementUtils.getLogger().debug.write("Registered app receiver");
                    }
                }
                PreferencesStore preferencesStore2 = service.preferences;
                MeasurementRuntime.checkInitialized(preferencesStore2);
                // The stored consent and its source decide whether manifest defaults or launch
                // bundle values may replace it; the source is compared against 0, 10, 30 and 40
                // below.
                ConsentState storedConsent = preferencesStore2.getConsentState();
                s3_2.a();
                FlagKey flagKey2 = FlagDefaults.CONSENT_STATUS_FLAG;
                boolean useConsentStatus = flags.isEnabled(null, flagKey2);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus consentStatus = ConsentStatus.UNINITIALIZED;
                long startTime = service.startTime;
                AppMeasurementHost appMeasurementHost = service.host;
                int source = storedConsent.source;
                ConsentState consentState = null;
                // Both branches follow the same three steps and differ only in reading the
                // manifest defaults as ConsentStatus values or as nullable Booleans: use those
                // defaults at source -10 if any is set and -10 outranks the stored source;
                // otherwise, with an app id, push an empty consent at -10; otherwise, without one,
                // take the launch bundle at source 30.
                if (useConsentStatus) {
                    Bundle bundle;
                    ConsentStatus adStorage = flags.getConsentStatus("google_analytics_default_allow_ad_storage", false);
                    ConsentStatus analyticsStorage = flags.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
                    // One non-default value is enough. Example: ad storage granted with analytics
                    // storage UNINITIALIZED still builds a consent map at source -10, holding both
                    // values.
                    if ((adStorage != consentStatus || analyticsStorage != consentStatus) && preferencesStore2.isHigherPrecedence(-10)) {
                        EnumMap enumMap = new EnumMap(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(consentType, analyticsStorage);
                        consentState = new ConsentState(enumMap, -10);
                    } else if (!TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        MeasurementRuntime.checkComponent(appMeasurementHost);
                        appMeasurementHost.updateConsent(new ConsentState(null, null, -10), startTime, false);
                    } else if (TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && initParams != null && (bundle = initParams.M) != null && preferencesStore2.isHigherPrecedence(30)) {
                        ConsentState bundleConsent = ConsentState.fromBundle(30, bundle);
                        if (bundleConsent.hasValues()) {
                            consentState = bundleConsent;
                        }
                    }
                } else {
                    Bundle bundle;
                    Boolean adStorageAllowed = flags.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = flags.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && preferencesStore2.isHigherPrecedence(-10)) {
                        consentState = new ConsentState(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        MeasurementRuntime.checkComponent(appMeasurementHost);
                        appMeasurementHost.updateConsent(new ConsentState(null, null, -10), startTime, false);
                    } else if (TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && initParams != null && (bundle = initParams.M) != null && preferencesStore2.isHigherPrecedence(30)) {
                        ConsentState bundleConsent = ConsentState.fromBundle(30, bundle);
                        if (bundleConsent.hasValues()) {
                            consentState = bundleConsent;
                        }
                    }
                }
                // The applied consent is the newly chosen one if there is one, otherwise the
                // stored state; applyConsent runs in both cases, while updateConsent runs only for
                // a new choice.
                ConsentState consentState2 = consentState != null ? consentState : storedConsent;
                if (consentState != null) {
                    MeasurementRuntime.checkComponent(appMeasurementHost);
                    appMeasurementHost.updateConsent(consentState, startTime, flags.isEnabled(null, FlagDefaults.CONSENT_UPDATE_FLAG));
                }
                MeasurementRuntime.checkComponent(appMeasurementHost);
                appMeasurementHost.applyConsent(consentState2);
                preferencesStore2.checkOnWorkerThread();
                // The source of the stored DMA settings decides, through canReplace, whether the
                // manifest or the bundle may overwrite them; a missing preference is parsed from
                // null.
                int dmaSource = ConsentSettings.parse(preferencesStore2.getPreferences().getString("dma_consent_settings", null)).source;
                s3_2.a();
                boolean useDmaConsentStatus = flags.isEnabled(null, FlagDefaults.CONSENT_STATUS_FLAG);
                Logger logger2 = service.logger;
                // manifest defaults for ad user data take precedence over the other DMA sources
                dmaConsent:
                {
                    // The ad personalization default is only logged. The ad user data default is
                    // applied at source -10 when it is set and may replace the stored source, and
                    // the break then skips the remaining DMA fallbacks.
                    if (useDmaConsentStatus) {
                        ConsentStatus personalization = flags.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != consentStatus) {
                            MeasurementRuntime.checkNotNull(logger2);
                            logger2.verbose.writeValue("Default ad personalization consent from Manifest", personalization);
                        }
                        ConsentStatus adUserData = flags.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                        if (adUserData != consentStatus && ConsentState.canReplace(-10, dmaSource)) {
                            MeasurementRuntime.checkComponent(appMeasurementHost);
                            EnumMap enumMap2 = new EnumMap(ConsentType.class);
                            enumMap2.put(ConsentType.AD_USER_DATA, adUserData);
                            appMeasurementHost.updateDmaConsent(new ConsentSettings(enumMap2, -10, null, null), flags.isEnabled(null, FlagDefaults.CONSENT_UPDATE_FLAG));
                            break dmaConsent;
                        }
                    } else {
                        Boolean adUserDataAllowed = flags.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && ConsentState.canReplace(-10, dmaSource)) {
                            MeasurementRuntime.checkComponent(appMeasurementHost);
                            appMeasurementHost.updateDmaConsent(new ConsentSettings(-10, adUserDataAllowed, null, null), flags.isEnabled(null, FlagDefaults.CONSENT_UPDATE_FLAG));
                            break dmaConsent;
                        }
                    }
                    // Fallbacks when no manifest default was applied: with an app id and a stored
                    // DMA source of 0 or 30, empty settings are pushed at -10; without an app id,
                    // the launch bundle may supply settings and the personalized-ads property.
                    if (!TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementRuntime.checkComponent(appMeasurementHost);
                        appMeasurementHost.updateDmaConsent(new ConsentSettings(-10, null, null, null), flags.isEnabled(null, FlagDefaults.CONSENT_UPDATE_FLAG));
                    } else {
                        if (TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && initParams != null) {
                            Bundle bundle = initParams.M;
                            if (bundle != null && ConsentState.canReplace(30, dmaSource)) {
                                ConsentSettings bundleSettings = ConsentSettings.fromBundle(30, bundle);
                                Iterator it = bundleSettings.statuses.values().iterator();
                                // The bundle settings are applied once, as soon as any status
                                // other than UNINITIALIZED is found; a bundle with only
                                // uninitialized statuses changes nothing.
                                while (it.hasNext()) {
                                    if (((ConsentStatus) it.next()) != ConsentStatus.UNINITIALIZED) {
                                        MeasurementRuntime.checkComponent(appMeasurementHost);
                                        appMeasurementHost.updateDmaConsent(bundleSettings, flags.isEnabled(null, FlagDefaults.CONSENT_UPDATE_FLAG));
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(service.getAppSettings().getGmpAppId()) && initParams != null) {
                            Bundle bundle = initParams.M;
                            // The user property comes from the bundle only when no
                            // personalized-ads setting is already stored, so an existing value is
                            // kept.
                            if (bundle != null && preferencesStore2.personalizedAdsSetting.get() == null) {
                                Boolean personalizedAds = ConsentSettings.personalizedAds(bundle);
                                if (personalizedAds != null) {
                                    MeasurementRuntime.checkComponent(appMeasurementHost);
                                    String personalizedAdsValue = personalizedAds.toString();
                                    appMeasurementHost.setUserProperty(initParams.K, "allow_personalized_ads", personalizedAdsValue, false);
                                }
                            }
                        }
                    }
                }
                Boolean tcfEnabled = flags.getBoolean("google_analytics_tcf_data_enabled");
                // A missing TCF flag counts as enabled; only an explicit false skips listener
                // registration and applying TCF data.
                if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                    MeasurementRuntime.checkNotNull(logger2);
                    logger2.debug.write("TCF client enabled.");
                    MeasurementRuntime.checkComponent(appMeasurementHost);
                    appMeasurementHost.checkOnWorkerThread();
                    appMeasurementHost.getLogger().debug.write("Register tcfPrefChangeListener.");
                    // The listener and its delayed task are created once per host and reused on
                    // later registrations.
                    if (appMeasurementHost.preferenceListener == null) {
                        MeasurementRuntime service2 = (MeasurementRuntime) appMeasurementHost.runtime;
                        appMeasurementHost.preferenceTask = new DelayedTask(appMeasurementHost, service2, 1);
                        appMeasurementHost.preferenceListener = new i2_2(1, appMeasurementHost);
                    }
                    appMeasurementHost.getPreferencesStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(appMeasurementHost.preferenceListener);
                    MeasurementRuntime.checkComponent(appMeasurementHost);
                    appMeasurementHost.applyTcfData();
                }
                nP firstOpen = preferencesStore2.firstOpenTime;
                // First open time is written only while it is still 0; a later app id change
                // resets it to the same startTime.
                if (firstOpen.zza() == 0L) {
                    MeasurementRuntime.checkNotNull(logger2);
                    Long startTimeValue = startTime;
                    logger2.verbose.writeValue("Persisting first open", startTimeValue);
                    firstOpen.a(startTime);
                }
                MeasurementRuntime.checkComponent(appMeasurementHost);
                ConsentTracker consentTracker = appMeasurementHost.consentTracker;
                // The tracked value is cleared only when the tracker is both active and pending.
                if (consentTracker.isActive() && consentTracker.isPending()) {
                    PreferencesStore preferencesStore3 = consentTracker.runtime.preferences;
                    MeasurementRuntime.checkInitialized(preferencesStore3);
                    preferencesStore3.trackedValue.set(null);
                }
                setup:
                {
                    // When uploading is impossible, the missing permissions and components are
                    // logged only if measurement is enabled, and the final error is logged too;
                    // nothing is started.
                    if (!service.isUploadPossible()) {
                        if (service.isEnabled()) {
                            MeasurementRuntime.checkInitialized(measurementUtils);
                            if (!measurementUtils.hasPermission("android.permission.INTERNET")) {
                                MeasurementRuntime.checkNotNull(logger2);
                                logger2.error.write("App is missing INTERNET permission");
                            }
                            if (!measurementUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementRuntime.checkNotNull(logger2);
                                logger2.error.write("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context2 = service.context;
                            // The receiver and service checks are skipped when the package checker
                            // reports a restricted package or the flags say the service runs
                            // remotely.
                            if (!PackageChecker.of(context2).isRestricted() && !flags.isRemoteService()) {
                                if (!MeasurementUtils.isReceiverEnabled(context2)) {
                                    MeasurementRuntime.checkNotNull(logger2);
                                    logger2.error.write("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(context2)) {
                                    MeasurementRuntime.checkNotNull(logger2);
                                    logger2.error.write("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementRuntime.checkNotNull(logger2);
                            logger2.error.write("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Upload is possible: stored app ids are reconciled first, then the cached
                        // id, rollout state and collection settings are updated before collection
                        // starts.
                        boolean noGmpAppId = TextUtils.isEmpty(service.getAppSettings().getGmpAppId());
                        AppMetadata appMetadata = preferencesStore2.cachedId;
                        appIds:
                        {
                            // With neither an app id nor an admob id there is nothing to compare,
                            // so the id check and the id writes below are skipped.
                            if (noGmpAppId) {
                                AppSettings settings = service.getAppSettings();
                                settings.checkInitialized();
                                if (TextUtils.isEmpty(settings.admobAppId)) {
                                    break appIds;
                                }
                            }
                            service.ensureInitialized();
                            String gmpAppId = service.getAppSettings().getGmpAppId();
                            preferencesStore2.checkOnWorkerThread();
                            String storedGmpAppId = preferencesStore2.getPreferences().getString("gmp_app_id", null);
                            AppSettings settings2 = service.getAppSettings();
                            settings2.checkInitialized();
                            String admobAppId = settings2.admobAppId;
                            preferencesStore2.checkOnWorkerThread();
                            // On an id change, all stored preferences are wiped except
                            // measurement_enabled, and the events, consent data, first open time
                            // and cached id are reset so that nothing recorded under the old id is
                            // kept.
                            if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferencesStore2.getPreferences().getString("admob_app_id", null))) {
                                MeasurementRuntime.checkNotNull(logger2);
                                logger2.info.write("Rechecking which service to use due to a GMP App Id change");
                                preferencesStore2.checkOnWorkerThread();
                                preferencesStore2.checkOnWorkerThread();
                                // measurement_enabled is read before the clear and written back
                                // after it; contains() tells an absent value apart from a stored
                                // true, so an absent value stays absent.
                                Boolean measurementEnabled = preferencesStore2.getPreferences().contains("measurement_enabled") ? Boolean.valueOf(preferencesStore2.getPreferences().getBoolean("measurement_enabled", true)) : null;
                                SharedPreferences.Editor editorEdit = preferencesStore2.getPreferences().edit();
                                editorEdit.clear();
                                editorEdit.apply();
                                if (measurementEnabled != null) {
                                    preferencesStore2.checkOnWorkerThread();
                                    SharedPreferences.Editor editorEdit2 = preferencesStore2.getPreferences().edit();
                                    editorEdit2.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                    editorEdit2.apply();
                                }
                                MeasurementRuntime.checkComponent(service.eventStore);
                                service.eventStore.clear();
                                service.consentManager.clearData();
                                service.consentManager.resetConnection();
                                firstOpen.a(startTime);
                                appMetadata.set(null);
                            }
                            // The current ids are saved on every run of this block, so the next
                            // startup compares against them.
                            String newGmpAppId = service.getAppSettings().getGmpAppId();
                            preferencesStore2.checkOnWorkerThread();
                            SharedPreferences.Editor editorEdit3 = preferencesStore2.getPreferences().edit();
                            editorEdit3.putString("gmp_app_id", newGmpAppId);
                            editorEdit3.apply();
                            AppSettings settings3 = service.getAppSettings();
                            settings3.checkInitialized();
                            String newAdmobAppId = settings3.admobAppId;
                            preferencesStore2.checkOnWorkerThread();
                            SharedPreferences.Editor editorEdit4 = preferencesStore2.getPreferences().edit();
                            editorEdit4.putString("admob_app_id", newAdmobAppId);
                            editorEdit4.apply();
                        }
                        // The cached id is dropped unless analytics storage consent is granted,
                        // before it is passed to the host.
                        if (!preferencesStore2.getConsentState().isGranted(consentType)) {
                            appMetadata.set(null);
                        }
                        MeasurementRuntime.checkComponent(appMeasurementHost);
                        appMeasurementHost.setCachedId(appMetadata.get());
                        MeasurementRuntime.checkInitialized(measurementUtils);
                        try {
                            // Probes for the remote config class; if it cannot be loaded and a
                            // rollout state is stored, the stale state is cleared with a warning.
                            measurementUtils.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            AppMetadata rolloutState = preferencesStore2.rolloutState;
                            if (!TextUtils.isEmpty(rolloutState.get())) {
                                MeasurementRuntime.checkNotNull(logger2);
                                logger2.warn.write("Remote config removed with active feature rollouts");
                                rolloutState.set(null);
                            }
                        }
                        // Without either id, the rest of collection setup is skipped; the trigger
                        // thread check and the startup flag below still run.
                        if (TextUtils.isEmpty(service.getAppSettings().getGmpAppId())) {
                            AppSettings settings4 = service.getAppSettings();
                            settings4.checkInitialized();
                            if (TextUtils.isEmpty(settings4.admobAppId)) {
                                break setup;
                            }
                        }
                        boolean enabled = service.isEnabled();
                        SharedPreferences sharedPreferences = preferencesStore2.configPreferences;
                        // The deferred-collection flag is written only when the config preferences
                        // do not already hold it and collection is not marked deactivated; it
                        // stores the opposite of enabled.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = flags.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated.booleanValue()) {
                                preferencesStore2.setCollectionDeferred(!enabled);
                            }
                        }
                        if (enabled) {
                            MeasurementRuntime.checkComponent(appMeasurementHost);
                            appMeasurementHost.startCollection();
                        }
                        MeasurementComponents measurementComponents = service.components;
                        MeasurementRuntime.checkComponent(measurementComponents);
                        measurementComponents.lifecycle.start();
                        // The fetch is given a new, empty AtomicReference, and its result is not
                        // read here. The saved bundle is then sent to the service together with
                        // metadata obtained with false.
                        service.getConsentManager().fetch(new AtomicReference<>());
                        ConsentManager consentManager2 = service.getConsentManager();
                        Bundle savedBundle = preferencesStore2.savedBundle.toBundle();
                        consentManager2.checkOnWorkerThread();
                        consentManager2.checkInitialized();
                        AppMetadata2 metadata = consentManager2.getMetadata(false);
                        consentManager2.runOnService(new ActionRunnable(23, consentManager2, metadata, savedBundle));
                    }
                }
                u4_2.a();
                // Same flag and feature-state test as the receiver registration above; when it
                // passes, a background task is started on a new thread rather than on the worker
                // thread.
                if (flags.isEnabled(null, FlagDefaults.TRIGGERS_FLAG)) {
                    MeasurementRuntime.checkInitialized(measurementUtils);
                    measurementUtils.checkOnWorkerThread();
                    if (measurementUtils.getFeatureState() == 1L) {
                        MeasurementRuntime.checkComponent(appMeasurementHost);
                        BackgroundTask backgroundTask = new BackgroundTask(appMeasurementHost, 0);
                        new Thread(backgroundTask).start();
                    }
                }
                // Set last, after every path through setup, including the early break for missing
                // ids.
                preferencesStore2.startupFlag.setValue(true);
                return;
            }
            case 23: {
                // Target's registry is started first; a conditional property whose value is null
                // is removed, otherwise it is added. Either way nothing happens when no metadata
                // exists for its app id.
                BatchUploader batchUploader = (BatchUploader) target;
                batchUploader.registry.ensureStarted();
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) payload;
                if (conditionalUserProperty.userProperty.getValue() == null) {
                    ServiceRegistry serviceRegistry = batchUploader.registry;
                    serviceRegistry.getClass();
                    String appId = conditionalUserProperty.appId;
                    // A null app id throws before the registry is consulted.
                    Checks.checkNotNull(appId);
                    AppMetadata2 appMetadata3 = serviceRegistry.getAppMetadata(appId);
                    if (appMetadata3 != null) {
                        serviceRegistry.removeProperty(conditionalUserProperty, appMetadata3);
                        return;
                    }
                    return;
                }
                ServiceRegistry serviceRegistry2 = batchUploader.registry;
                serviceRegistry2.getClass();
                String appId2 = conditionalUserProperty.appId;
                Checks.checkNotNull(appId2);
                AppMetadata2 appMetadata4 = serviceRegistry2.getAppMetadata(appId2);
                if (appMetadata4 != null) {
                    serviceRegistry2.addProperty(conditionalUserProperty, appMetadata4);
                    return;
                }
                return;
            }
            case 24: {
                // Only on API 30 and above: each entry is queued when no timestamp is stored for
                // its key or the stored one is older. Example: stored 500 for key 3 skips an entry
                // at 400 and queues one at 600. On older APIs the list is ignored and nothing is
                // processed.
                AppMeasurementHost appMeasurementHost2 = (AppMeasurementHost) payload;
                List list = (List) target;
                appMeasurementHost2.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = appMeasurementHost2.getPreferencesStore().getEntryTimestamps();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ConsentEntry consentEntry = (ConsentEntry) it2.next();
                        int key = consentEntry.key;
                        if (!timestamps.contains(key) || ((Long) timestamps.get(key)).longValue() < consentEntry.timestamp) {
                            appMeasurementHost2.getPendingEntries().add(consentEntry);
                        }
                    }
                    appMeasurementHost2.processPendingEntries();
                    return;
                }
                return;
            }
            case 25: {
                // Sets the host's event interceptor from payload. Null always clears it; passing
                // the object already set is allowed; a different non-null one fails the state
                // check unless none is set yet.
                AppMeasurementHost appMeasurementHost3 = ((AppMeasurementDynamiteService) target).G.host;
                MeasurementRuntime.checkComponent(appMeasurementHost3);
                com.google.android.gms.internal.measurement.x_2 interceptor = (com.google.android.gms.internal.measurement.x_2) payload;
                appMeasurementHost3.checkOnWorkerThread();
                appMeasurementHost3.checkInitialized();
                if (interceptor != null) {
                    com.google.android.gms.internal.measurement.x_2 currentInterceptor = appMeasurementHost3.eventInterceptor;
                    if (interceptor != currentInterceptor) {
                        Checks.checkState("EventInterceptor already set.", currentInterceptor == null);
                    }
                }
                appMeasurementHost3.eventInterceptor = interceptor;
                return;
            }
            case 26: {
                AppMeasurementHost appMeasurementHost4 = (AppMeasurementHost) payload;
                // The settings are refreshed only when an earlier value exists and differs from
                // the new one. Example: null to "a" just stores "a", then "a" to "b" stores "b"
                // and refreshes.
                String newValue = (String) target;
                AppSettings appSettings3 = appMeasurementHost4.getAppSettings();
                String oldValue = appSettings3.lastValue;
                boolean changed = oldValue != null && !oldValue.equals(newValue);
                appSettings3.lastValue = newValue;
                if (changed) {
                    appMeasurementHost4.getAppSettings().refresh();
                    return;
                }
                return;
            }
            case 27: {
                AppMeasurementHost appMeasurementHost5 = (AppMeasurementHost) target;
                // The session id is null when analytics storage consent is denied, when the
                // session has expired at the current time, or when the stored id is 0; otherwise
                // it is the stored last session id.
                MeasurementContext measurementContext = appMeasurementHost5.getSessionContext();
                Long sessionId;
                if (!measurementContext.getPreferencesStore().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    measurementContext.getLogger().notice.write("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferencesStore preferencesStore4 = measurementContext.getPreferencesStore();
                    ((Clock) measurementContext.getClock()).getClass();
                    if (preferencesStore4.isSessionExpired(System.currentTimeMillis()) || measurementContext.getPreferencesStore().lastSessionId.zza() == 0) {
                        sessionId = null;
                    } else {
                        sessionId = Long.valueOf(measurementContext.getPreferencesStore().lastSessionId.zza());
                    }
                }
                Object callback = payload;
                // A found id is returned through the runtime's utils; with no id, the callback is
                // called directly with null, and only a RemoteException from that call is caught
                // and logged.
                if (sessionId != null) {
                    MeasurementUtils measurementUtils3 = ((MeasurementRuntime) appMeasurementHost5.runtime).utils;
                    MeasurementRuntime.checkInitialized(measurementUtils3);
                    measurementUtils3.returnLong((com.google.android.gms.internal.measurement.X_2) callback, sessionId);
                    return;
                }
                try {
                    ((com.google.android.gms.internal.measurement.X_2) callback).q(null);
                    return;
                } catch (RemoteException e3) {
                    Logger logger3 = ((MeasurementRuntime) appMeasurementHost5.runtime).logger;
                    MeasurementRuntime.checkNotNull(logger3);
                    logger3.error.writeValue("getSessionId failed with exception", e3);
                    return;
                }
            }
            case 28: {
                // Stores the DMA consent settings from payload only if their source may replace
                // the stored source; otherwise the proposed source is logged at info level and
                // nothing changes.
                AppMeasurementHost appMeasurementHost6 = (AppMeasurementHost) target;
                PreferencesStore preferencesStore5 = appMeasurementHost6.getPreferencesStore();
                ConsentSettings consentSettings2 = (ConsentSettings) payload;
                preferencesStore5.checkOnWorkerThread();
                preferencesStore5.checkOnWorkerThread();
                ConsentSettings storedSettings = ConsentSettings.parse(preferencesStore5.getPreferences().getString("dma_consent_settings", null));
                if (ConsentState.canReplace(consentSettings2.source, storedSettings.source)) {
                    SharedPreferences.Editor editorEdit5 = preferencesStore5.getPreferences().edit();
                    editorEdit5.putString("dma_consent_settings", consentSettings2.serialized);
                    editorEdit5.apply();
                    appMeasurementHost6.getLogger().verbose.writeValue("Setting DMA consent(FE)", consentSettings2);
                    ConsentManager consentManager2 = appMeasurementHost6.getConsentManager();
                    consentManager2.checkOnWorkerThread();
                    consentManager2.checkInitialized();
                    // A remote consent service below version 241200 gets a full refresh instead of
                    // the ConsentRunnable sent to newer or local services.
                    if (consentManager2.isRemote() && consentManager2.getUtils().getServiceVersion() < 241200) {
                        appMeasurementHost6.getConsentManager().refreshConsent(false);
                        return;
                    }
                    ConsentManager consentManager3 = appMeasurementHost6.getConsentManager();
                    consentManager3.checkOnWorkerThread();
                    consentManager3.checkInitialized();
                    consentManager3.runOnService(new ConsentRunnable(consentManager3, 0));
                    return;
                }
                Logger logger4 = appMeasurementHost6.getLogger();
                Integer proposedSource = Integer.valueOf(consentSettings2.source);
                logger4.info.writeValue("Lower precedence consent source ignored, proposed source", proposedSource);
                return;
            }
            // Used for kind 3 and for any kind without its own case: payload must be a Boolean
            // (null passes the cast) and target an AppMeasurementHost.
            default:
                ((AppMeasurementHost) target).setCollectionEnabled((Boolean) payload, true);
                return;
        }
    }

    /**
     * Same fields as the first constructor, in (payload, target, kind) order; the int's position
     * is what tells the two overloads apart.
     */
    public TaskRunnable(Object payload, Object target, int type) {
        this.kind = type;
        this.payload = payload;
        this.target = target;
    }
}
