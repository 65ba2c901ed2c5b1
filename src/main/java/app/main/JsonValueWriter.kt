/*
 * Wraps one target object and one boolean flag, and serves several unrelated interfaces by casting
 * the target to the type each method needs. The target is a StringBuilder for comma-separated
 * appending, a menu presenter for panel open and close callbacks, a c_2 for forwarding values and
 * errors, a T0_2 for the offset methods d0 and n, and an E_2 char buffer for writing numbers and
 * JSON-quoted strings. The flag means something different in each group: first item, re-entry
 * guard, error already delivered, or offsets enabled. A method whose cast does not match the
 * constructed target throws.
 */
package app.main

import A2.y_2
import G3.E_2
import J9.S_2
import K7.c_2
import M4.i_2
import M4.j
import V0.o_2
import androidx.appcompat.widget.ActionMenuView
import i.I_2
import java.util.concurrent.atomic.AtomicBoolean
import m.l_2
import m.w_2
import s0.a_2
import w.T0_2

open class JsonValueWriter(val target: Any) : c_2, j, w_2, a_2 {

    /**
     * The primary constructor leaves this false; each secondary constructor sets it in its own
     * way.
     */
    var suppressed: Boolean = false

    /**
     * The boolean argument is ignored, so the flag always ends up true.
     */
    constructor(target: Any, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(target) {
        this.suppressed = true
    }

    /**
     * Targets w1.d_2.a and stores the flag as given.
     */
    constructor(flag: Boolean) : this(w1.d_2.a) {
        this.suppressed = flag
    }

    /**
     * Targets a new AtomicBoolean(false) and leaves the flag false.
     */
    constructor() : this(AtomicBoolean(false))

    constructor(target: T0_2, enabled: Boolean) : this(target as Any) {
        this.suppressed = enabled
    }

    /**
     * The flag marks the next value as the first one. With the flag true, calls with 3 and then 5
     * give "3, 5"; with it false, the builder gets ", 3, 5".
     */
    override fun a(bid: i_2, reason: Int) {
        val builder = target as StringBuilder
        if (suppressed) {
            suppressed = false
        } else {
            builder.append(", ")
        }
        builder.append(reason)
    }

    override fun b(menu: l_2, allMenusAreClosing: Boolean) {
        // Guards against re-entry: a close triggered while this one runs returns at once, and the
        // flag is cleared at the end.
        if (suppressed) return
        suppressed = true
        val presenter = target as I_2
        val decor: ActionMenuView? = presenter.a.a.n_3
        if (decor != null) {
            val panelState = decor.G
            if (panelState != null) {
                panelState.c()
                val popup = panelState.G
                // The popup is dismissed only when b() reports true.
                if (popup != null && popup.b()) popup.i.dismiss()
            }
        }
        // 108 is the support action bar panel feature id.
        presenter.b.onPanelClosed(108, menu)
        suppressed = false
    }

    override fun c() {
        if (suppressed) return
        (target as c_2).c()
    }

    override fun d(b_: M7.b_2) {
        (target as c_2).d(b_)
    }

    override fun d0(consumed: Long, available: Long, source: Int): Long {
        // Returns zero unless the flag is set, or when action.a.b() is true. Otherwise available
        // goes through f, c, a.d, c and then g, in that order.
        if (!suppressed) return 0L
        val action = target as T0_2
        if (action.a.b()) return 0L
        return action.g(action.c(action.a.d(action.c(action.f(available)))))
    }

    override fun e(menu: l_2): Boolean {
        val presenter = target as I_2
        presenter.b.onMenuOpened(108, menu)
        return true
    }

    open fun suppress() {
        suppressed = true
    }

    override fun g(x: Any?) {
        val result = x as S_2
        // On success only result.b is forwarded. On failure the flag is set before the error goes
        // out, so later onError calls are not forwarded. If the handler throws, that throwable is
        // reported together with the original error.
        if (result.a.c()) {
            (target as c_2).g(result.b)
        } else {
            suppressed = true
            val error = K9.c_2(result)
            try {
                (target as c_2).onError(error)
            } catch (t: Throwable) {
                P3.h_2.o0(t)
                y_2.N(N7.b_2(error, t))
            }
        }
    }

    open fun resume() {
        suppressed = false
    }

    open fun reset() {
        suppressed = false
    }

    open fun writeByte(value: Byte) {
        (target as E_2).j(value.toLong().toString())
    }

    /**
     * Reserves room for one char at index b, then stores the char and advances b.
     */
    open fun writeChar(value: Char) {
        val writer = target as E_2
        writer.f(writer.b, 1)
        (writer.c as CharArray)[writer.b++] = value
    }

    open fun writeInt(value: Int) {
        (target as E_2).j(value.toLong().toString())
    }

    open fun writeLong(value: Long) {
        (target as E_2).j(value.toString())
    }

    override suspend fun n(consumed: o_2, available: o_2): o_2 {
        // Returns zero while the flag is clear; otherwise available.d is applied to the step the
        // target computes.
        if (!suppressed) return o_2(0L)
        val step = (target as T0_2).b(available)
        return available.d(step)
    }

    open fun writeRaw(value: String) {
        (target as E_2).j(value)
    }

    override fun onError(error: Throwable) {
        // Errors are forwarded only while the flag is clear. Once it is set, for example by a
        // failed g, the error is reported as the cause of an AssertionError.
        if (!suppressed) {
            (target as c_2).onError(error)
        } else {
            val re = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
            re.initCause(error)
            y_2.N(re)
        }
    }

    open fun writeShort(value: Short) {
        (target as E_2).j(value.toLong().toString())
    }

    /**
     * Fast path: reserves length + 2 chars, writes an opening quote, copies the string after it
     * and scans the copy. For "ab" with b = 10, the quote goes at 10, the text at 11 and 12, and
     * the closing quote at 13, leaving b at 14.
     */
    open fun writeString(value: String) {
        val writer = target as E_2
        writer.f(writer.b, value.length + 2)
        val chars = writer.c as CharArray
        val start = writer.b
        val contentStart = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, contentStart, 0, length)
        val contentEnd = length + contentStart
        var position = contentStart
        while (position < contentEnd) {
            val ch = chars[position]
            val markers = Z8.I_2.b
            // A char is copied unchanged if its code is past the end of the table or its marker is
            // 0.
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                position++
                continue
            }
            // A character needs escaping: write the rest of the string again from here on.
            val total = value.length
            // The index starts at the first marked char's offset in the source, position -
            // contentStart. Each step reserves two chars before it writes.
            for (index in position - contentStart until total) {
                writer.f(position, 2)
                val current = value[index]
                val escapeMarkers = Z8.I_2.b
                if (current.code < escapeMarkers.size) {
                    val marker = escapeMarkers[current.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 selects a full escape string from Z8.I_2.a. Any other nonzero
                        // marker is written as a backslash followed by that marker as a char.
                        if (marker.toInt() == 1) {
                            val escape = Z8.I_2.a[current.code]!!
                            writer.f(position, escape.length)
                            escape.toCharArray(writer.c as CharArray, position, 0, escape.length)
                            // Moves b past the escape and makes position follow it.
                            writer.b = escape.length + position
                            position = writer.b
                            continue
                        }
                        val buffer = writer.c as CharArray
                        buffer[position] = '\\'
                        buffer[position + 1] = marker.toInt().toChar()
                        position += 2
                        writer.b = position
                        continue
                    }
                    (writer.c as CharArray)[position] = current
                    position++
                } else {
                    (writer.c as CharArray)[position] = current
                    position++
                }
            }
            // Reserves one char for the closing quote, then leaves b just after it.
            writer.f(position, 1)
            (writer.c as CharArray)[position] = '"'
            writer.b = position + 1
            return
        }
        chars[contentEnd] = '"'
        writer.b = contentEnd + 1
    }

    open fun flush() {}

    open fun close() {}
}
