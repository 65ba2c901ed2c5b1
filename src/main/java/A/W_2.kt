/*
 * Packs many unrelated zero-argument actions into one Lambda class: the constructor's n picks a
 * branch of invoke, and o is the single captured value, cast to whatever that branch expects. Some
 * branches build and return objects, others change state and return Unit or true. Cases 5, 7, 17,
 * 22 and 26 run a nested W_2 instead. A mismatched n and o only fails, with ClassCastException,
 * when invoke runs, not when the object is built.
 */
package A

import A0.n0_2
import A0.o0_2

import E.L0_2
import E.g0_2

import O.U0_2
import O.i0_2

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import java.io.File

import kotlin.jvm.internal.Lambda

import okio.Path.Companion.toOkioPath

import w.r0_2

@Suppress("UNCHECKED_CAST")
class W_2(@JvmField val n: Int, @JvmField val o: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The result type differs per branch, so callers must know which n they built with.
     */
    override fun invoke(): Any? = when (n) {
        0 -> U_2(o as androidx.compose.runtime.saveable.SaveableStateRegistry, emptyMap())
        1 -> run { B8.H_2.h((o as n0_2).p, null); Unit }
        2 -> run { (o as o0_2).b = null; Unit }
        // Passes the negation of U to V, so each call asks for the opposite of the current flag.
        3 -> run { val p = o as C.c_2; p.V.invoke(!p.U); Unit }
        4 -> run { o as C6.c_2 }
        // These cases run the nested W_2 and cast its result to ViewModelStoreOwner, so a
        // wrong nested case fails with ClassCastException.
        5, 7, 17, 22 -> (o as W_2).invoke() as androidx.lifecycle.ViewModelStoreOwner
        6 -> run { o as D6.a_2 }
        8 -> run { o as I0.f_2 }
        9 -> run { (o as v.m_2).a.setValue(v.j.a); Unit }
        10 -> run { (o as g0_2).d() }
        11 -> run { L0_2(o as r0_2, 0f) }
        12 -> run { val c = o as V0.i_2; V0.h_2(v8.u_2.b(c.a, c.b)) }
        13 -> run { val s = o as Array<E8.i_2>; arrayOfNulls<F2.c_2>(s.size) }
        // Looks up the InputMethodManager through the view's context by the "input_method" service
        // name.
        14 -> run { val u = o as G.u_2; (u.n as View).getContext().getSystemService("input_method") as InputMethodManager }
        // The second argument false builds the connection as a non-full editor.
        15 -> run { val ic = o as G.A_2; BaseInputConnection(ic.a, false) }
        16 -> run { o as G6.a_2 }
        18 -> run {
            val s = o as H.h_2
            // Clears P first, then calls o, n and m on it in that order, and always returns true.
            s.P = null; z0.f_2.o(s); z0.f_2.n(s); z0.f_2.m(s); true
        }
        19 -> run {
            val node = o as H.k_2
            node.L = null; z0.f_2.o(node); z0.f_2.n(node); z0.f_2.m(node); true
        }
        20 -> run { val s = o as U0_2<*>; g0.c_2((s.getValue() as g0.c_2).a) }
        21 -> run { o as I6.a_2 }
        23 -> run {
            val s = o as K.a_2
            // Flips the stored Boolean, so two calls leave it unchanged.
            s.w.setValue(!(s.w.getValue() as Boolean))
            Unit
        }
        24 -> run { z0.f_2.m(o as K.b_2); Unit }
        25 -> run { o as K6.a_2 }
        26 -> run { (o as W_2).invoke() as androidx.lifecycle.ViewModelStoreOwner }
        27 -> run {
            val s = o as L.g0_2
            // The callback runs only while k holds false, and a null callback is skipped.
            if (!(s.k.getValue() as Boolean)) {
                val callback = s.b
                if (callback != null) callback.invoke()
            }
            Unit
        }
        // 파일 확장자를 확인한 뒤 절대 경로로 변환한다
        28 -> run {
            val s = o as A0.s_2
            val f = s.invoke() as File
            // Any name whose extracted part is not exactly preferences_pb throws before a path is
            // produced.
            if (x8.n_2.G0('.', f.getName(), "") != "preferences_pb") {
                val s2 = "File extension for file: $f does not match required extension for Preferences file: preferences_pb"
                throw IllegalStateException(s2.toString())
            }
            f.getAbsoluteFile().toOkioPath()
        }
        // 키별로 항목을 묶어 여러 값을 담는 맵을 만든다
        else -> run {
            // The map is presized to the number of entries.
            val i = o as i0_2; val y0 = q.y_2(i.a.size)
            for (k in i.a) {
                val entry = k as O.O_2
                // Entries with a non-null b are keyed by the pair of a and b, the others by a
                // alone.
                val key: Any = if (entry.b != null) O.N_2(entry.a, entry.b) else entry.a
                val d = y0.d(key)
                // A negative index means the key is absent, and its complement is the free slot,
                // e.g. d = -3 gives slot 2.
                val inserting = d < 0
                val existing = if (inserting) null else y0.c[d]
                var value: Any? = entry
                if (existing != null) {
                    // A key's first entry is stored bare, a second is merged with it through
                    // c8.m_2.z0, and a stored MutableList gets further entries appended in place.
                    value = if (existing is MutableList<*>) {
                        (existing as MutableList<Any?>).apply { add(entry) }
                    } else {
                        c8.m_2.z0(existing, entry)
                    }
                }
                if (inserting) {
                    val slot = d.inv()
                    y0.b[slot] = key
                    y0.c[slot] = value
                } else {
                    y0.c[d] = value
                }
            }
            O.Y_2(y0)
        }
    }
}
