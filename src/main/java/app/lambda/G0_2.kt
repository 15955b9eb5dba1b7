/*
 * Calls L.a.e with u.t0_2.UserInput, running an F0_2 built from L and M.
 */
package app.lambda

class G0_2 (val L: P0_2, val M: Long) : suspend (l6.z_2) -> Unit {
    override suspend fun invoke(scope: l6.z_2) {
        L.a.e(u.t0_2.UserInput, F0_2(this.L, this.M, null))
    }
}
