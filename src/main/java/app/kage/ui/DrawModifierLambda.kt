/*
 * Dispatches on caseId to callbacks that read one shared state each time they run. The wrapping
 * cases hand param's c a new instance on the same state with another id: 0 to 1, 2 to 3, 5 to 4, 6
 * to 7, 11 to 13, and 14 to 15, which lands in else. Those target ids cast param to F_2, call its
 * c, then pass it with the state's Brush to j0.d_2.o.
 */
package app.kage.ui

import O.U0_2
import V0.h_2
import androidx.compose.ui.graphics.Brush
import b8.B_2
import h0.P_2
import h0.X_2
import p8.c_2
import v8.u_2
import z0.F_2

/**
 * Callbacks de desenho, de camada gráfica e de deslocamento que leem o valor de um estado.
 */
class DrawModifierLambda(
    @JvmField val state: U0_2<*>,
    @JvmField val caseId: Int,
) : c_2<Any?, Any> {
    /**
     * Each branch except 10 casts param to the type it expects, so invoking an id with the wrong
     * receiver throws ClassCastException. The state is read on every call, not captured at
     * construction.
     */
    override fun invoke(param: Any?): Any {
        return when (caseId) {
            0 -> {
        val modifier = (param as e0.c_2).c(DrawModifierLambda(state, 1))
    modifier
    }
            1 -> {
        val draw = param as F_2
        draw.c()
        j0.d_2.o(draw, state.getValue() as Brush, 0L, 0L, 0.0f, null, 126)
        B_2.a
    }
            2 -> {
        val modifier = (param as e0.c_2).c(DrawModifierLambda(state, 3))
    modifier
    }
            3 -> {
        val draw = param as F_2
        draw.c()
        j0.d_2.o(draw, state.getValue() as Brush, 0L, 0L, 0.0f, null, 126)
        B_2.a
    }
            4 -> {
        val draw = param as F_2
        draw.c()
        j0.d_2.o(draw, state.getValue() as Brush, 0L, 0L, 0.0f, null, 126)
        B_2.a
    }
            5 -> {
        val modifier = (param as e0.c_2).c(DrawModifierLambda(state, 4))
    modifier
    }
            6 -> {
        val modifier = (param as e0.c_2).c(DrawModifierLambda(state, 7))
    modifier
    }
            7 -> {
        val draw = param as F_2
        draw.c()
        j0.d_2.o(draw, state.getValue() as Brush, 0L, 0L, 0.0f, null, 126)
        B_2.a
    }
            8 -> {
        val draw = param as P_2
        // The state value must be a Number and is read twice, so i and j get the same float, for
        // example 1.5 for both.
        draw.i((state.getValue() as Number).toFloat())
        draw.j((state.getValue() as Number).toFloat())
        draw.n(X_2.a)
        B_2.a
    }
            9 -> {
        val draw = param as P_2
        draw.i((state.getValue() as Number).toFloat())
        draw.j((state.getValue() as Number).toFloat())
        draw.n(X_2.a)
        B_2.a
    }
            10 -> {
        // param is ignored here. toFloat().toInt() truncates toward zero, so 3.7 gives 3 and -3.7
        // gives -3 as the first argument to u_2.b.
        val offset = u_2.b((state.getValue() as Number).toFloat().toInt(), 0)
    h_2(offset)
    }
            11 -> {
        val modifier = (param as e0.c_2).c(DrawModifierLambda(state, 13))
    modifier
    }
            12 -> {
        val draw = param as P_2
        draw.i((state.getValue() as Number).toFloat())
        draw.j((state.getValue() as Number).toFloat())
        draw.n(X_2.a)
        B_2.a
    }
            13 -> {
        val draw = param as F_2
        draw.c()
        j0.d_2.o(draw, state.getValue() as Brush, 0L, 0L, 0.0f, null, 126)
        B_2.a
    }
            14 -> {
        val modifier = (param as e0.c_2).c(DrawModifierLambda(state, 15))
    modifier
    }
            else -> {
        val draw = param as F_2
        draw.c()
        j0.d_2.o(draw, state.getValue() as Brush, 0L, 0L, 0.0f, null, 126)
        B_2.a
    }
        }
    }
}
