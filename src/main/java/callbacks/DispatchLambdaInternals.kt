// LIBRARY members and cases of DispatchLambda (navigation options, disposable effects, future completion,
// permission results) and two app cases nothing in the app builds (SingleLiveEvent's observer, and
// the pro purchase that SettingsContent.buyPro does), moved here unchanged. Out of the build.
package callbacks

import K.o1_2
import android.content.Context
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getProductsWith
import com.sytadex.tallera.ui.settings.SettingsViewModel
import java.util.concurrent.CancellationException
import purchase.PurchaseErrorAction
import app.licence.ProLicencePurchaser
import util.SingleLiveEvent

/**
 * One class stands for many callbacks: caseIndex picks the behaviour, the two captures are cast to
 * what that case needs, and invokeCases routes to disposableEffect, onError or invoke.
 */
class DispatchLambdaInternals(@JvmField val capture1: Any?, @JvmField val caseIndex: Int, @JvmField val capture2: Any?) {
    /**
     * Cases 1, 2, 4 and 6 and the else branch, reached from invokeCases with 7, each return an
     * object built from the captures.
     */
    fun disposableEffect(scope: K.P_2): K.O_2 {
        when (caseIndex) {
            1 -> {
                val navController: r_2 = capture1 as D_2
                val owner = capture2 as androidx.lifecycle.x_2
                // Move the controller's lifecycle observer over to the new owner
                if (owner != navController.o) {
                    // The observer is removed from the previous owner before it is added to the
                    // new one, so this path registers it with only one owner at a time.
                    val previousOwner = navController.o
                    val observer = navController.s
                    if (previousOwner != null) {
                        previousOwner.g()?.b(observer)
                    }
                    navController.o = owner
                    owner.g().a(observer)
                }
                return D.p_2()
            }

            2 -> {
                val stateHolder = capture1 as o1_2<*>
                val removalLambda = capture2 as L1.i_2
                return t.Q_2(stateHolder, 9, removalLambda)
            }

            4 -> {
                val permissionState = capture1 as B2.a_2
                permissionState.e = capture2 as c.l_2
                return c.b_2(8, permissionState)
            }

            6 -> {
                val lifecycle = capture1 as androidx.lifecycle.q_2
                val observer = capture2 as androidx.lifecycle.v_2
                lifecycle.a(observer)
                return B2.g_2(lifecycle, observer, 0)
            }

            else -> {
                // capture1 holds the owner inside a state holder; its g() is read once, when the
                // effect runs, and the observer built around capture2 is added to it.
                val lifecycle = ((capture1 as o1_2<*>).value as androidx.lifecycle.x_2).g()
                val observer = b.i_2(5, capture2 as o1_2<*>)
                lifecycle.a(observer)
                return B2.g_2(lifecycle, observer, 1)
            }
        }
    }

    fun onError(err: Throwable?) {
        when (caseIndex) {
            3 -> {
                // Complete the future with the deferred's outcome
                if (err != null) {
                    // In both branches d is set first; a CancellationException goes to
                    // H.cancel(true) and any other error to H.i(err), and a, b and c are cleared
                    // only when that call returns true.
                    val isCancellation = err is CancellationException
                    val completer = capture1 as P0.i_2
                    if (isCancellation) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.H.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.H.i(err)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    // With no error, the deferred's h() is passed to H.h; when that returns false,
                    // the completer keeps a, b and c.
                    val completer = capture1 as P0.i_2
                    val result = (capture2 as l6.D_2).h()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.H.h(result)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
                return
            }

            14 -> {
                (capture1 as m6.d_2).I_2.removeCallbacks(capture2 as Runnable)
                return
            }

            else -> {
                (capture1 as s6.d_2).f(capture2)
                return
            }
        }
    }

    /**
     * Routing: 1, 2, 4, 6 and 7 go to disposableEffect, 3, 14 and unlisted cases to onError, 5 and
     * 8 to invoke, and 0 and 13 are handled here.
     */
    fun invokeCases(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val navOptions = p1 as H
                val animBlock = b_2.M
                val animBuilder = d_2()
                // Both enter and exit animation ids start at -1 and keep it unless animBlock sets
                // them; the two pop animation fields are always -1.
                animBuilder.a = -1
                animBuilder.b = -1
                animBlock.invoke(animBuilder)
                val enterAnim = animBuilder.a
                val optionsBuilder = navOptions.a
                optionsBuilder.a = enterAnim
                optionsBuilder.b = animBuilder.b
                optionsBuilder.c = -1
                optionsBuilder.d = -1
                val destination = capture1 as y_2
                // Only an A_2 destination can get popUpTo; any other destination returns with just
                // the animations set.
                if (destination is A_2) {
                    val navController = capture2 as r_2
                    // Only pop up to the start destination when the current entry's parent is outside this graph
                    for (node in G0.b_2.o(destination)) {
                        // The back-stack entry is read again on each pass; a null entry gives a
                        // null parent, which matches no non-null node, so popUpTo is then set.
                        val currentBackStackEntry = navController.g.v() as l_2?
                        val parent = currentBackStackEntry?.H?.H
                        if (node == parent) {
                            return Unit
                        }
                    }
                    val graph = navController.c
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // popUpTo takes the M field of what M0.c_2.e returns for the graph, and the
                    // flag copied from the builder's a is whatever popUpToBlock set.
                    val startDestinationId = M0.c_2.e(graph).M
                    val popUpToBlock = b_2.N
                    navOptions.d = startDestinationId
                    val popUpToBuilder = U_2()
                    popUpToBlock.invoke(popUpToBuilder)
                    navOptions.e = popUpToBuilder.a
                }
                return Unit
            }

            1 -> {
                return disposableEffect(p1 as K.P_2)
            }

            2 -> {
                return disposableEffect(p1 as K.P_2)
            }

            3 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            4 -> {
                return disposableEffect(p1 as K.P_2)
            }

            5 -> {
                invoke(p1 as Boolean)
                return Unit
            }

            6 -> {
                return disposableEffect(p1 as K.P_2)
            }

            7 -> {
                return disposableEffect(p1 as K.P_2)
            }

            8 -> {
                invoke(p1 as Boolean)
                return Unit
            }

            13 -> {
                // Only the caller that flips pending from true to false hands p1 to the observer;
                // later calls, with pending already false, deliver nothing.
                if ((capture1 as SingleLiveEvent<*>).pending.compareAndSet(true, false))
                    (capture2 as androidx.lifecycle.F_2<Any?>).a(p1)
                return Unit
            }

            14 -> {
                onError(p1 as Throwable?)
                return Unit
            }

            else -> {
                onError(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * Result handler for cases 5 and 8, where success is the Boolean the callback received.
     */
    fun invoke(success: Boolean) {
        when (caseIndex) {
            5 -> {
                val permissionState = capture1 as B2.a_2
                // The permission state's status is stored in d.value before capture2's callback is
                // called with success.
                val status = permissionState.a()
                permissionState.d.value = status
                (capture2 as Function1<Boolean, Unit>)(success)
                return
            }

            else -> {
                val context = capture1 as Context
                // A context that is not a b.r_2 ends the case without any product query.
                val activity = if (context is b.r_2) context else null
                if (activity != null) {
                    val viewModel = capture2 as SettingsViewModel
                    val errorAction = PurchaseErrorAction(viewModel, 0)
                    val purchaseAction = u.Q_2(viewModel, success)
                    // Products are looked up by a single fixed id; failures go to the error action
                    // through A.P_2, and the products found go to ProLicencePurchaser with the
                    // activity and both actions.
                    Purchases.sharedInstance.getProductsWith(
                        listOf("bingo_pro_licence"),
                        A.P_2(errorAction, 3),
                        ProLicencePurchaser(activity, errorAction, purchaseAction)
                    )
                }
                return
            }
        }
    }
}
