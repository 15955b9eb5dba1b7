/*
 * Runs one two-argument callback whose meaning depends on kind. Kind 5 handles settings-screen
 * lifecycle events: ON_CREATE builds a ScreenLoader and stores it in a shared MutableState, and
 * ON_RESUME copies stored settings into the view model and may start that loader. Because the
 * loader is written on create and read on resume, the loader starts only if a create has already
 * run. Every other kind turns a purchase result into either a yes/no product check or a fallback
 * call.
 */
package app.ui.composables

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import callbacks.DefaultCallback
import app.bingo.SilenceState

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.sytadex.tallera.ui.settings.SettingsViewModel
import loader.ScreenLoader
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * One class serving several callbacks, picked by kind; the three Any? fields hold different types
 * per kind, so every branch casts them to what that kind expects.
 * Kind 5 is the settings screen's lifecycle observer (context, SettingsViewModel, the loader's state); any other kind is a
 * purchase's result (callback, product id, the action when there is no transaction).
 */
class ActionLambda(
    val kind: Int,
    val canStartPlainText: Any?,
    val isCompact: Any?,
    val isSystemInDarkTheme: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            5 -> {
                p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                // The only state shared between events is the loader MutableState; every ON_CREATE
                // replaces it with a new loader that has a DefaultCallback.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val loaderState = isSystemInDarkTheme as MutableState<Any?>
                    val loader = ScreenLoader(canStartPlainText as Context)
                    loader.callback = DefaultCallback()
                    loaderState.value = loader
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    val model = isCompact as SettingsViewModel
                    val store = model.repository
                    val displaySetting = store.boardMode
                    model.ballBoardState.value = displaySetting
                    // The preference defaults to 3.0 when no "Timer" value is stored.
                    val timer = store.prefs.getFloat("Timer", 3.0f)
                    model.sliderState.floatValue = timer
                    val callerStyle = store.bingoMode
                    model.modeState.value = callerStyle
                    val callerId = store.selectedVoice
                    val callerLabel = model.pendingState
                    val repository = model.voiceRepository
                    val modelContext = model.context
                    // Lookup order: first the name as a SilenceState constant; if valueOf throws
                    // for an unknown name, a custom voice shows its raw id, and any other voice is
                    // looked up in the repository. If that lookup finds nothing, the label keeps
                    // its old value.
                    if (callerId.length > 0) {
                        try {
                            callerLabel.value = modelContext.getString(SilenceState.valueOf(callerId).labelRes)
                        } catch (e: Exception) {
                            if (store.isCustomVoice) {
                                callerLabel.value = callerId
                            } else {
                                val caller = repository.findVoice(callerId)
                                if (caller != null) {
                                    callerLabel.value = caller.getDisplayName(modelContext)
                                }
                            }
                        }
                    } else {
                        // With an empty id the default voice's name is shown, or null if there is
                        // no default.
                        val caller = repository.getDefault()
                        callerLabel.value = caller?.getDisplayName(modelContext)
                    }
                    // Only non-pro users get the loader started, and only after ON_CREATE has
                    // stored one; the value must be a non-null Boolean or the cast throws.
                    if (!(model.proUserState.value as Boolean)) {
                        val loader = (isSystemInDarkTheme as MutableState<*>).value as ScreenLoader?
                        if (loader != null) {
                            val context = canStartPlainText as Context
                            // Throws ClassCastException if the context is not a ComponentActivity.
                            val activity = context as ComponentActivity
                            val text = context.getString(2131820821)
                            loader.start(activity, text)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // A null transaction skips the product check and runs the no-transaction action
                // instead.
                val transaction = p1 as StoreTransaction?
                p2 as CustomerInfo
                // Reports whether the purchase contains the product, or signals a missing transaction
                transaction?.let {
                    val callback = canStartPlainText as (Boolean) -> Any?
                    val productId = isCompact as String
                    // For example, productIds ["a", "b"] with productId "b" calls the callback
                    // with true.
                    callback.invoke(it.productIds.contains(productId))
                    Unit
                } ?: (isSystemInDarkTheme as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
