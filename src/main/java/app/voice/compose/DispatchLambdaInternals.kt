// LIBRARY members and cases of app.voice.compose.DispatchLambda (snapshot and recomposer
// observers, layout and text callbacks, the flow collector's context check), moved here unchanged.
// Out of the build.
package app.voice.compose

import D.l0_2
import K.A0_2
import K.G0_2
import l6.k0_2
import app.voice.compose.M_2
import app.voice.compose.W_2

/**
 * One class serves as several two-argument callbacks: kind picks the case, target is cast to what
 * that case needs, and kinds 4 to 6 all go through handleSet.
 */
class DispatchLambdaInternals(@JvmField val kind: Int, @JvmField val target: Any?) {

    /** Handles an applied snapshot change set for kinds 4, 5 and 6. */
    fun handleSet(set: Set<*>) {
        // Set only in kind 4, inside the lock, and resumed at the end of that case once the
        // synchronized block has been left.
        var continuation: T5.e_2? = null
        when (kind) {
            4 -> {
                val recomposer = target as G0_2
                // The state check, every addition to recomposer.g and the call to x all run while
                // holding recomposer.b's monitor.
                synchronized(recomposer.b) {
                    // Values are recorded only when the state compares at or above Idle; below it
                    // the whole set is dropped and continuation stays null.
                    if ((recomposer.r.value as A0_2).compareTo(A0_2.Idle) >= 0) {
                        // An M.c_2 set is walked by index over its first G entries of H instead of
                        // through an iterator, with the same filter as the loop below.
                        if (set is M.c_2) {
                            val values = set.H
                            val size = set.G
                            for (index in 0 until size) {
                                val value = values[index]
                                // A V.H entry is kept only when d(1) is true; a value of any other
                                // type is always kept.
                                if (value !is V.H || value.d(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is V.H && !value.d(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        continuation = recomposer.x()
                    }
                }
                // Resumed with Unit outside the lock; nothing runs when the state check failed or
                // x returned null.
                continuation?.g(Unit)
            }
            // Unlike kind 4, the test uses d(4), and the set is passed on whole and unfiltered.
            5 -> {
                // forwards the set once any of its entries is relevant
                if (set.any { it !is V.H || it.d(4) }) {
                    (target as n6.g_2).n(set)
                }
            }
            else -> {
                // Reached for kind 6 from invokeCases: the set is merged into observer.b without a
                // lock, by compare-and-set retries.
                val observer = target as V.A_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // A null slot takes set itself, a stored Set is passed with set to P6.a_2.Z, a
                    // stored List is combined with set through Q5.r_2.f1, and any other stored
                    // value goes to K.t_2.h with an error message.
                    val updated: Collection<*> = when {
                        old == null -> set
                        old is Set<*> -> P6.a_2.Z(arrayOf<Set<*>>(old, set)) as Collection<*>
                        old is List<*> -> Q5.r_2.f1(P6.a_2.Y(set) as Iterable<*>, old as Collection<*>) as Collection<*>
                        else -> K.t_2.h("Unexpected notification")
                    }
                    // The swap is retried only while the slot still holds old; once another thread
                    // changes it, the outer loop rereads the slot and builds updated again; after
                    // one success, observer.a is called only if V.A_2.a(observer) is true.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            if (V.A_2.a(observer)) {
                                observer.a.invoke(t.K_2(17, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Two-argument entry point; a case that does not return inside its branch ends with Unit.
     */
    fun invokeCases(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val initial = p1 as M_2
                val current = p2 as M_2
                // True only when both states are PostExit and target's a.d is false; any other
                // pair of states gives false.
                return initial == M_2.PostExit && current == M_2.PostExit && !(target as W_2).a.d
            }
            1 -> {
                val size = (p1 as L0.k_2).a
                val direction = p2 as L0.l_2
                // The result of target's a, called with 0L, the size's a field and the direction,
                // is wrapped in an L0.i_2.
                return L0.i_2((target as X.d_2).a(0L, size, direction))
            }
            2 -> {
                p1 as U.d_2
                (p2 as Number).toLong()
                androidx.work.p_2.t(target)
                F.O_2.a
                return null
            }
            3 -> {
                p1 as n0.u_2
                val offset = (p2 as c0.c_2).a
                (target as l0_2).f(offset)
            }
            4 -> {
                p1 as Set<*>
                p2 as V.i_2
                handleSet(p1)
            }
            5 -> {
                p1 as Set<*>
                p2 as V.i_2
                handleSet(p1)
            }
            6 -> {
                p1 as Set<*>
                p2 as V.i_2
                handleSet(p1)
            }
            7 -> {
                val outer = p1 as X.p_2
                var element: X.p_2 = p2 as X.n_2
                // An X.j_2 element is replaced before combining: its function d is called with
                // X.m_2.b, the composer and 0, and the result goes through x5.b_2.I with the
                // composer.
                if (element is X.j_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.d as kotlin.jvm.functions.Function3<X.p_2, K.n_2, Int, X.p_2>
                    val composer = target as K.n_2
                    element = x5.b_2.I(composer, factory.invoke(X.m_2.b, composer, 0))
                }
                return outer.c(element)
            }
            8 -> {
                val composer = p1 as K.n_2
                // 0xb masks bits 0, 1 and 3 of the flags, so flags 2 or 6 give 2 (6 and 0xb is 2)
                // while 3 gives 3; only on 2 with impl.B() true does impl.P() run instead of
                // target's a.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as K.r_2
                    if (impl.B()) {
                        impl.P()
                        return Unit
                    }
                }
                (target as t0.a_2).a(composer, 8)
            }
            else -> {
                // A fold step: count comes from p1, and each element is compared with the one
                // target's K holds under the same key.
                val count = (p1 as Number).toInt()
                val element = p2 as T5.i_2
                val key = element.key
                val collectElement = (target as p6.u_2).K.p(key)
                if (key === l6.w_2.H) {
                    // an emission must come from the collecting job or one of its scoped children
                    val collectJob = collectElement as l6.b0_2?
                    var job: l6.b0_2? = element as l6.b0_2?
                    var emissionParent: l6.b0_2? = null
                    // The walk climbs from the emitting job through the parent of each q6.t_2
                    // job's handle, and stops at the collecting job or at the first job that is
                    // not a q6.t_2.
                    while (job != null) {
                        if (job === collectJob || job !is q6.t_2) {
                            emissionParent = job
                            break
                        }
                        val handle = k0_2.H.get(job as k0_2) as l6.k_2?
                        job = handle?.parent
                    }
                    if (emissionParent !== collectJob) throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                    // A null collecting job leaves count as it is; otherwise the match adds one,
                    // so 2 becomes 3.
                    return if (collectJob == null) count else count + 1
                }

                // A matching element adds one, so 3 becomes 4; any mismatch gives Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        return Unit
    }
}
