/*
 * Holds one deferred call as a Runnable: a constructor stores a kind plus up to three operands
 * (target, data, code), and run() casts those operands to the types that kind expects and invokes
 * a single callback. Kind 3 sends one result to a copied list of InitCallback objects, and kind 4
 * hands an Intent to an IntentWorker. The operands are fixed at construction. A mismatch between
 * kind and operand types shows up only when run() executes, as a ClassCastException.
 */
package app.dispatch2

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.work.impl.foreground.SystemForegroundService
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import intents.IntentWorker
import kotlin.jvm.internal.k_2
import paths.PathHolder
import startup.InitCallback
import tasks.CodeListener

// Posted action; `kind` selects what run() does with `target`, `data` and `code`.
class TaskRunnable : Runnable {
    @JvmField
    var kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val data: Any?
    @JvmField
    val code: Int

    constructor(code: Int, target: Any?, data: Intent?) {
        kind = 4
        this.target = target
        this.data = data
        this.code = code
    }

    /**
     * Delegates to the list constructor with no error, so the result is always kind 3.
     */
    constructor(code: Int, list: ArrayList<*>?) : this(list, code, null)

    constructor(data: Any?, code: Int, target: Parcelable?, kind: Int) {
        this.kind = kind
        this.data = data
        this.code = code
        this.target = target
    }

    constructor(data: Any?, target: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.data = data
        this.target = target
        this.code = code
    }

    constructor(list: List<*>?, code: Int, error: Throwable?) {
        kind = 3
        k_2.g(list, "initCallbacks cannot be null")
        // The callbacks are copied, so later changes to the caller's list do not change who gets
        // notified; a null list throws here at !!.
        target = ArrayList(list!!)
        this.code = code
        data = error
    }

    /**
     * Wraps a single listener in a one-element list and reuses the kind 3 path.
     */
    constructor(listener: InitCallback?, code: Int) : this(
        listOf(listener.also { k_2.g(it, "initCallback cannot be null") }),
        code,
        null
    )

    override fun run() {
        when (kind) {
            0 -> (data as ConnectionCallbacks).callback.onEvent(code, target as Bundle?)
            1 -> {
                val reply = target as Array<String>
                val results = IntArray(reply.size)
                val activity = data as Activity
                val packageManager = activity.packageManager
                val packageName = activity.packageName
                val length = reply.size
                for (i in 0..<length) {
                    results[i] = packageManager.checkPermission(
                        reply[i],
                        packageName
                    )
                }
                I1_2.C(activity)
                throw NullPointerException()
            }
            2 -> {
                // The holder's value is read when run() executes, not at construction, so the
                // listener present at that moment is the one called.
                val future = (target as PathHolder).value as CodeListener?
                if (future != null) future.onCode(code)
            }
            3 -> {
                // code 1 reports success, anything else failure
                val snapshot = target as List<InitCallback?>
                val size = snapshot.size
                if (code != 1) {
                    for (i in 0..<size) {
                        // A null entry in the snapshot throws at !!, and the callbacks after it
                        // are not called.
                        snapshot[i]!!.onFailed()
                    }
                } else {
                    for (i2 in 0..<size) {
                        snapshot[i2]!!.onInitialized()
                    }
                }
            }
            4 -> (target as IntentWorker).onIntent(
                code,
                data as Intent?
            )
            5 -> (data as SystemForegroundService).K
                .notify(code, target as Notification)
            else -> (data as BottomSheetBehavior<*>).E(
                target as View,
                code,
                false
            )
        }
    }
}
