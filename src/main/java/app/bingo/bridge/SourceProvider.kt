/*
 * Wraps owner as a zero-argument function returning G1.c_2. invoke goes through provideSource, and
 * every classId, including any value outside 0 to 4, ends in the same owner.e() call, so classId
 * does not change the result.
 */
package app.bingo.bridge

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.l_2

class SourceProvider(
    val owner: b.r_2,
    val classId: Int
) : l_2<G1.c_2>(0), Function0<G1.c_2>
{
    fun provideSource(): G1.c_2 {
        return when (classId) {
            0 -> owner.e()
            1 -> owner.e()
            2 -> owner.e()
            3 -> owner.e()
            4 -> owner.e()
            else -> owner.e()
        }
    }
    override fun invoke(): G1.c_2 {
        return when (classId) {
            0 -> provideSource()
            1 -> provideSource()
            2 -> provideSource()
            3 -> provideSource()
            4 -> provideSource()
            else -> provideSource()
        }
    }
}
