package app.kage.ui

import A.s_2
import I5.i_2
import O.Z_2
import V0.j
import android.net.Uri
import app.monitor.DispatchLambda
import b8.B_2
import p8.c_2
import x0.r_2

/**
 * Callback que grava no estado o valor recebido: o tamanho medido de um layout,
 * um valor ou uma Uri. O caso 8 monta os itens de uma LazyColumn a partir da lista do estado.
 */
class StateUpdateLambda(
    @JvmField val state: Z_2<*>,
    @JvmField val caseId: Int,
) : c_2<Any?, Any> {
    /**
     * Each branch casts param to the type its case expects, so a mismatched caseId and caller
     * throws ClassCastException. Every branch returns B_2.a.
     */
    override fun invoke(param: Any?): Any {
        return when (caseId) {
            0 -> {
        // Cases 0–4, 7, 9 and else all do the same thing: convert the result with j and write it
        // to the state.
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            1 -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            2 -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            3 -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            4 -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            5 -> {
        state.setValue(param as f0.r_2)
        B_2.a
    }
            6 -> {
        // The cast is nullable, so a null Uri is stored as it is.
        state.setValue(param as Uri?)
        B_2.a
    }
            7 -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            8 -> {
        val scope = param as z.f_2
        val holders = state.getValue() as List<*>
        val count = holders.size
        // The content type and item content are built from the same list snapshot, so the item
        // count and the content always agree.
        val contentType = s_2(17, holders)
        val itemContent = DispatchLambda(0, holders)
        val composableContent = W.a_2(-632812321, itemContent, true)
        val interval = i_2(null, contentType, composableContent, 22)
        // registra o intervalo de itens da lista na LazyColumn
        scope.a.a(count, interval)
        B_2.a
    }
            9 -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
            else -> {
        val result = (param as r_2).R()
        state.setValue(j(result))
        B_2.a
    }
        }
    }
}
