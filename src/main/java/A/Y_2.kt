/*
 * Fills keys for the indices where [n, o] overlaps the interval's range, storing each in p and in
 * q's array at offset q.o.
 */
package A

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class Y_2(
    @JvmField val n: Int,
    @JvmField val o: Int,
    @JvmField val p: q.v_2,
    @JvmField val q: X_2
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(interval: Any?): Any? {
        val h = interval as h_2
        val s = h.c
        // For n = 5, o = 9, a = 7, b = 4, indices 7 to 9 are filled.
        var i = maxOf(n, h.a); val hi = minOf(o, h.b + h.a - 1)
        while (i <= hi) {
            val sk = (s.o as ((Any?) -> Any?)?)?.invoke(i - h.a) ?: f_2(i)
            p.f(i, sk); (q.q_3 as Array<Any?>)[i - q.o] = sk; i++
        }
        return Unit
    }
}
