/*
 * Dispatches each emitted value on the fixed case number in value, so one class serves as several
 * unrelated collectors. Case 0 snaps or animates a t.d_2 toward packed offsets, and case 1 routes
 * w.k_2 values to a J.u_2 and its state. Cases 2 and 3 transform values and re-emit them
 * downstream, and case 5 runs a side action before re-emitting. Case 4 and any other number treat
 * the value as an Int. The casts of state and destination must match the chosen case, or the first
 * emission throws ClassCastException.
 */
package app.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is picked by [value]; [state] and [destination]
 * hold the objects the chosen case works on.
 */
class MultiCaseCollector(
    val state: Any,
    val value: Int,
    val destination: Any
) : FlowCollector<Any?> {
    /**
     * Reached from emit for every case except 0 to 3 and 5. Case 4 writes value1 into destination
     * only when it differs from z5.f_2.b of destination, then sets state.c to false, so a repeated
     * number writes nothing.
     */
    suspend fun emitInt(value1: Int) {
        when (value) {
            4 -> {
                if (value1 != z5.f_2.b(destination as K.g0_2)) {
                    destination.setValue(value1)
                    (state as t.X_2).c.setValue(false)
                }
            }
            else -> {
                // Emits SharingCommand.START at most once while the flag stays set. For inputs 0,
                // 3 and 5, only 3 triggers it, because 0 is not positive and by the time 5 arrives
                // the flag is already true.
                if (value1 > 0 && !(state as Ref.BooleanRef).element) {
                    state.element = true
                    (destination as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }
        }
    }

    override suspend fun emit(value1: Any?) {
        when (value) {
            0 -> {
                val toOffset = (value1 as c0.c_2).a
                val animatable = state as t.d_2
                val animateSpaceState = (animatable.e() as c0.c_2).a
                // Animates in a new coroutine on destination only when both packed offsets pass
                // q5.b_2.U and their c0.c_2.e parts differ; in every other case, including an
                // invalid offset, f applies the target at once.
                if (q5.b_2.U(animateSpaceState) && q5.b_2.U(toOffset) && (c0.c_2.e(animateSpaceState) != c0.c_2.e(toOffset))) {
                    (destination as CoroutineScope).launch { AnimateOffsetBlock(animatable, toOffset) }
                } else {
                    animatable.f(c0.c_2(toOffset))
                }
            }
            1 -> {
                value1 as w.k_2
                val vm = state as J.u_2
                val scope = destination as CoroutineScope

                // A w.o_2 starts processing on vm within scope, while w.p_2 and w.n_2 carry the
                // original press in a and end it.
                fun startProcessing(press: w.o_2) = vm.e(press, scope)
                fun stopProcessing(press: w.o_2) = vm.g(press)

                when (value1) {
                    is w.o_2 -> startProcessing(value1)
                    is w.p_2 -> stopProcessing(value1.a)
                    is w.n_2 -> stopProcessing(value1.a)
                    else -> {
                        // Every other kind updates the list sm.J: w.h_2, w.d_2 and w.b_2 are
                        // appended, while w.i_2, w.e_2, w.c_2 and w.a_2 remove the entry they hold
                        // in a.
                        val sm = vm.G
                        val isAddition = value1 is w.h_2
                        // Keep the list of active interactions up to date
                        (sm.J as MutableList<Any?>).apply {
                            if (isAddition) {
                                add(value1)
                            } else {
                                // Because apply is inline, the else branch returns from emit
                                // itself, so an unknown kind never touches sm.K or launches
                                // anything.
                                when (value1) {
                                    is w.i_2 -> remove(value1.a)
                                    is w.d_2 -> add(value1)
                                    is w.e_2 -> remove(value1.a)
                                    is w.b_2 -> add(value1)
                                    is w.c_2 -> remove(value1.a)
                                    is w.a_2 -> remove(value1.a)
                                    else -> return
                                }
                            }
                        }

                        // The last list entry counts as current. Nothing is launched unless it
                        // differs from sm.K, so repeats of the same top entry do nothing.
                        val next = (sm.J as List<*>).lastOrNull() as w.k_2?
                        if (sm.K != next) {
                            if (next != null) {
                                // The target value follows the incoming interaction
                                val refPx = when {
                                    // The target comes from the J.h_2 held in sm.H. For example,
                                    // removing a w.e_2 while a w.h_2 stays on top gives 0f, and
                                    // next being w.h_2 then selects J.v_2.a.
                                    isAddition -> ((sm.H as K.o1_2).value as J.h_2).c
                                    value1 is w.d_2 -> ((sm.H as K.o1_2).value as J.h_2).b
                                    value1 is w.b_2 -> ((sm.H as K.o1_2).value as J.h_2).a
                                    else -> 0f
                                }
                                // The animation spec follows the now current interaction
                                val spec = when (next) {
                                    is w.h_2 -> J.v_2.a
                                    is w.d_2 -> t.x0_2(45, t.C_2.b, 2)
                                    is w.b_2 -> t.x0_2(45, t.C_2.b, 2)
                                    else -> J.v_2.a
                                }
                                scope.launch(block = J.z_2(sm, refPx, spec, null) as suspend CoroutineScope.() -> Unit)
                            } else {
                                // With the list now empty, the spec depends on the interaction
                                // that just ended: the 150 spec only after a w.b_2, and J.v_2.a
                                // otherwise.
                                val old = sm.K as w.k_2?
                                val spec = when (old) {
                                    is w.h_2 -> J.v_2.a
                                    is w.d_2 -> J.v_2.a
                                    is w.b_2 -> t.x0_2(150, t.C_2.b, 2)
                                    else -> J.v_2.a
                                }
                                scope.launch(block = J.A_2(sm, spec, null) as suspend CoroutineScope.() -> Unit)
                            }
                            // Recorded after launching, so the next event is compared against the
                            // newest top entry.
                            sm.K = next
                        }
                    }
                }
            }
            2 -> {
                // Reads a String from value1 with w4.A_2.a and passes it downstream wrapped in
                // w4.p_2.
                value1 as w1.g_2
                (state as FlowCollector<Any?>).emit(w4.p_2(value1.b(w4.A_2.a) as String))
            }
            3 -> {
                // Forwards the first a5.i_2 whose a equals destination, or null when the list is
                // empty or nothing matches.
                val accountDisplay = destination as String
                (state as FlowCollector<Any?>).emit(
                    (value1 as List<*>).firstOrNull {
                        (it as a5.i_2).a == accountDisplay
                    })
            }
            // The suspend action in destination finishes before the same value is emitted, so
            // downstream only sees values after it returns.
            5 -> {
                (destination as suspend (Any?) -> Any?).invoke(value1)
                (state as FlowCollector<Any?>).emit(value1)
            }
            else -> emitInt((value1 as Number).toInt())
        }
    }
}
