/*
 * A four-argument function whose kind, set at construction, picks one of three unrelated jobs:
 * drawing one monitor row, resolving a Typeface, or building an SQLite cursor. Each job casts its
 * untyped arguments and captured value, so a mismatch throws ClassCastException.
 */
package app.monitor

import N0.N_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.components.MonitorItemRow
import app.model.MonitorItem

class DispatchLambda(
    private val kind: Int,
    private val captured: Any,
) : (Any, Any, Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when(kind) {
            0 -> {
                // p2 indexes the captured list, so an out-of-range index throws.
                val index = p2 as Int
                val composer = p3 as Composer
                @Suppress("UNCHECKED_CAST")
                val item = (captured as List<MonitorItem>)[index]
                MonitorItemRow(item, null, composer, 0)
                return Unit
            }
            1 -> {
                val resolver = captured as Q0.c_2
                val font = (resolver.r as N0.p_2).b(
                    p1 as N0.o_2,
                    p2 as N0.z_2,
                    (p3 as N0.v_2).a,
                    (p4 as N0.w_2).a
                )
                // A result other than N_2 is passed with the previous w to J2.k_2, stored as the
                // new w, and its q_3 returned.
                if (font !is N_2) {
                    val previous = resolver.w
                    resolver.w = J2.k_2(font, previous)
                    return resolver.w.q_3 as Typeface
                }
                return font.n as Typeface
            }
            else -> {
                val database = p1 as SQLiteDatabase
                val driver = p2 as SQLiteCursorDriver
                val sql = p3 as String
                val query = p4 as SQLiteQuery
                (captured as t2.f_2).j(u2.h_2(query))
                return SQLiteCursor(driver, sql, query)
            }
        }
    }
}
