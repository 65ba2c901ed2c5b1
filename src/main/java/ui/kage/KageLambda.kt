/*
 * Draws several Compose screen fragments from one class. The integer given at construction picks
 * which of six branches of invoke runs, and two untyped captured values supply the data that
 * branch needs. Each branch builds rows and columns with the same sequence of composer calls:
 * composer.Y(), a call to either composer.l or composer.h0(), four setter calls, the children, and
 * then a closing composer.p(true), so these openings and closings must stay paired and nested.
 * Actions and state objects are cached in composer slots: when a composer.K() read yields
 * Composer.Empty, or an input check returns true, a new object is built and passed to composer.e0.
 * Most branches skip their whole body, running only composer.P(), when their flag bits match a
 * fixed pattern and composer.B() returns true.
 */
package ui.kage

import A0.E0_2
import B2.w_2
import I0.J
import L.t0_2
import L.u0_2
import L.v0_2
import O.Z_2
import O.c0_2
import O.p_2
import a0.o_2
import actions.ActionRunnerAdapter
import a0.o_2 as FillElement // foundation-layout keeps its FillElement private; the fill element is held as a modifier
import b8.B_2
import callbacks.ActionCallbackHolder
import h0.N_2
import io.chirp.kage.R
import prompts.PromptAction
import androidx.compose.animation.core.VectorConverter
import toolbar.ToolbarItemClick
import toolbar.ToolbarItems
import ui.theme.AppColors
import ui.theme.SurfaceDefaults
import y.O_2
import y.T_2
import y.V_2
import y.v_2
import y.y_2

/**
 * Holds a branch number and two captured values whose types depend on that number. Branch 0 needs
 * a KageState and a p8.a_2 callback. Branch 1 needs an f0.h_2 and a p8.c_2 taking a String. Branch
 * 2 needs two Z_2 states holding a String and a Boolean. Branch 3 needs a Z_2 holding an h0.w_2
 * and a c0_2. Branch 4 needs a Z_2 and a p8.a_2. Any other number needs a ToolbarItems and a
 * p8.c_2 taking an Int. invoke casts without checking, so a wrong pairing fails with
 * ClassCastException only when that branch runs.
 */
class KageLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val switchIndex: Int,
    @JvmField val secondCapture: Any?,
) : p8.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds the branch 4 instance with the arguments swapped: KageLambda(cb, st) gives
     * firstCapture = st, switchIndex = 4 and secondCapture = cb, which is how branch 4 casts them.
     */
    constructor(callback: p8.a_2<B_2>, state: Z_2<*>) : this(state, 4, callback)

    /**
     * Runs the branch picked by switchIndex with scopeArg, the composer and an Int flag word;
     * every branch returns B_2.a. Branches 1 and 2 ignore scopeArg and flagsArg, and branch 3
     * ignores scopeArg. Branches 0, 4 and the default fold composer.f(scopeArg) into the flags
     * before deciding whether to skip.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (switchIndex) {
            // Draws three step rows, of which at most one gets true. These are followed by a
            // quote, a caption, an info row, an action column with a button, and a footer row that
            // holds a note column and a counter column. The sections are separated by w_2.c calls
            // and spacers.
            0 -> {
                val scope = scopeArg as y_2
                val composer = composerArg as p_2
                val changed = (flagsArg as Number).toInt()
                // If the bits in mask 6 of changed are clear, 4 or 2 is added depending on
                // composer.f(scope), and the result is masked with 0x13. For example, changed = 16
                // with composer.f false gives 16 or 2 = 18, which stays 18 after the mask, so the
                // body is skipped if composer.B() is true. With composer.f true the value is 20,
                // masked to 16, so the body runs.
                val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13
                val unit = B_2.a
                if (dirty == 18 && composer.B()) {
                    composer.P()
                } else {
                    // Padding comes from the SurfaceDefaults.chipStyle local when it is non-null,
                    // and from a_2.a(3f, 0.0f) otherwise. The same value pads the step row and is
                    // passed to every w_2.c call in this branch.
                    val localPadding = composer.k(SurfaceDefaults.chipStyle) as O_2?
                    val contentPadding = localPadding ?: androidx.compose.foundation.layout.a_2.a(3f, 0.0f)
                    // Spacing uses four named sizes throughout this branch: largeGap 20, mediumGap
                    // 10, smallGap 5 and tinyGap 4. Fixed values of 13, 24 and 40 appear once
                    // each.
                    val largeGap = 20f
                    A2.y_2.c(scope, largeGap, composer, 0)
                    val modifier = a0.l_2.b
                    // The step row chains a full-width fraction of 1.0f and then the content
                    // padding onto the base modifier, and it is filled by the three w_2.e calls
                    // below.
                    val elementsRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                        .f(androidx.compose.foundation.layout.a_2.j(modifier, contentPadding))
                    val startArrangement = y.j.a
                    val topAlignment = a0.b_2.w
                    val elementsRowPolicy = T_2.a(startArrangement, topAlignment, composer, 0)
                    // The key, the locals and the materialized modifier are read before
                    // composer.Y() and applied after the node call. Every later row and column
                    // repeats this same order.
                    val elementsRowKey = composer.P_3
                    val elementsRowLocals = composer.m()
                    val elementsRowMaterialized = a0.a_2.d(composer, elementsRowModifier)
                    val nodeFactory = z0.i_2.b
                    // Emit the layout node, then apply its measure policy, locals, key and modifier
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = z0.i_2.e
                    O.d_2.U(composer, elementsRowPolicy, setMeasurePolicy)
                    val setLocals = z0.i_2.d
                    O.d_2.U(composer, elementsRowLocals, setLocals)
                    val setCompositeKey = z0.i_2.f
                    // The key setter runs only when composer.O_3 is true or composer.K() differs
                    // from elementsRowKey; otherwise it is skipped.
                    if (composer.O_3 || composer.K() != elementsRowKey) {
                        kotlin.jvm.internal.k_2.q(elementsRowKey, composer, elementsRowKey, setCompositeKey)
                    }
                    val setModifier = z0.i_2.c
                    O.d_2.U(composer, elementsRowMaterialized, setModifier)

                    // Cycles 1..3 to highlight one element after another
                    val elementAnimation = t.d_2.h(
                        t.d_2.m("element", composer, 0),
                        1, 4, Int.VectorConverter,
                        t.d_2.l(t.d_2.o(3000, 2, androidx.compose.animation.core.LinearEasing), 0, 6),
                        "element_transition", composer, 229816
                    )
                    // All three steps compare the same animated Int with 1, 2 or 3 in turn, so at
                    // most one w_2.e call gets true on a pass. Any other value leaves all three
                    // false.
                    w_2.e(
                        j9.d_2.W(R.string.rules_step_scan, composer), V_2.a(modifier, 1.0f),
                        (elementAnimation.q.value as Number).toInt() == 1, composer, 0
                    )
                    val smallGap = 5f
                    A2.y_2.b(smallGap, composer, 0)
                    w_2.e(
                        j9.d_2.W(R.string.rules_step_upload, composer), V_2.a(modifier, 1.0f),
                        (elementAnimation.q.value as Number).toInt() == 2, composer, 0
                    )
                    A2.y_2.b(smallGap, composer, 0)
                    w_2.e(
                        j9.d_2.W(R.string.rules_step_earn, composer), V_2.a(modifier, 1.0f),
                        (elementAnimation.q.value as Number).toInt() == 3, composer, 0
                    )
                    // Matches the step row's composer.Y(); the three w_2.e calls and the spacers
                    // between them sit inside it.
                    composer.p(true)

                    A2.y_2.c(scope, largeGap, composer, 0)
                    w_2.c(null, contentPadding, 0L, 0L, composer, 0)
                    val mediumGap = 10f
                    A2.y_2.c(scope, mediumGap, composer, 0)
                    val quote = j9.d_2.W(R.string.rules_quote, composer)
                    // textInset is shared by the quote, caption and info row modifiers, so
                    // changing it moves all three together.
                    val textInset = 27f
                    // The quote's style takes base .h from L.I_2.f(composer) and color .b from
                    // L.I_2.e(composer). It passes w_2.B(20) in the third slot of J.a, the slot
                    // where the caption puts w_2.B(8).
                    t0_2.b(
                        quote, androidx.compose.foundation.layout.a_2.m(modifier, textInset, 0.0f, 2), 0L, 0L, null, null, null,
                        0L, null, T0.i_2.a(), 0L, 0, false, 0, 0, null,
                        J.a(
                            L.I_2.f(composer).h, L.I_2.e(composer).b, w_2.B(20), null, null, 0L, null, 0L, null, null, null,
                            16777212
                        ),
                        composer, 48, 0, 65020
                    )
                    A2.y_2.c(scope, mediumGap, composer, 0)
                    w_2.c(null, contentPadding, 0L, 0L, composer, 0)
                    A2.y_2.c(scope, mediumGap, composer, 0)

                    val caption = j9.d_2.W(R.string.rules_caption, composer)
                    val captionModifier = androidx.compose.foundation.layout.a_2.o(modifier, textInset, 0.0f, 0.0f, 0.0f, 14)
                    val captionBase = L.I_2.f(composer).h
                    val captionColor = L.I_2.e(composer).b
                    val captionLineHeight = w_2.B(10)
                    // captionStyle, infoStyle, noteStyle and the counter title's style are all
                    // built the same way: base .h, color .b, w_2.B(8) third and w_2.B(10) as line
                    // height. To keep them matching, an edit to one must be repeated in the
                    // others.
                    val captionStyle = J.a(
                        captionBase, captionColor, w_2.B(8), null, null, 0L, null, captionLineHeight, null, null, null,
                        16646140
                    )
                    t0_2.b(
                        caption, captionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 48, 0, 65532
                    )
                    val tinyGap = 4f
                    A2.y_2.c(scope, tinyGap, composer, 0)

                    val infoRowModifier = androidx.compose.foundation.layout.a_2.m(modifier, textInset, 0.0f, 2)
                    // This row differs from the step row only in passing a0.b_2.x and 48 to T_2.a,
                    // and in its own inset modifier.
                    val infoRowPolicy = T_2.a(startArrangement, a0.b_2.x, composer, 48)
                    val infoRowKey = composer.P_3
                    val infoRowLocals = composer.m()
                    val infoRowMaterialized = a0.a_2.d(composer, infoRowModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, infoRowPolicy, setMeasurePolicy)
                    O.d_2.U(composer, infoRowLocals, setLocals)
                    if (composer.O_3 || composer.K() != infoRowKey) {
                        kotlin.jvm.internal.k_2.q(infoRowKey, composer, infoRowKey, setCompositeKey)
                    }
                    O.d_2.U(composer, infoRowMaterialized, setModifier)
                    t0_2.b(
                        j9.d_2.W(R.string.rules_info_label, composer), V_2.a(modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        J.a(
                            L.I_2.f(composer).e, L.I_2.e(composer).b, 0L, null, null, 0L, null, 0L, null, null, null,
                            16777214
                        ),
                        composer, 0, 0, 65532
                    )
                    // The row's children come in a fixed order: label, a 13 gap, a 15-size icon
                    // from ic_rules_info, a 5 gap, and the info text.
                    A2.y_2.b(13f, composer, 0)
                    w_2.g(
                        j9.l_2.U(R.drawable.ic_rules_info, composer), null, androidx.compose.foundation.layout.c_2.j(modifier, 15f), null,
                        null, composer, 432, 120
                    )
                    A2.y_2.b(smallGap, composer, 0)
                    val infoText = j9.d_2.W(R.string.rules_info_text, composer)
                    val infoBase = L.I_2.f(composer).h
                    val infoColor = L.I_2.e(composer).b
                    val infoLineHeight = w_2.B(10)
                    val infoStyle = J.a(
                        infoBase, infoColor, w_2.B(8), null, null, 0L, null, infoLineHeight, null, null, null, 16646140
                    )
                    t0_2.b(
                        infoText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle,
                        composer, 0, 0, 65534
                    )
                    // Matches the info row's composer.Y(); the label, icon and info text above are
                    // its children.
                    composer.p(true)

                    A2.y_2.c(scope, mediumGap, composer, 0)
                    w_2.c(null, contentPadding, 0L, 0L, composer, 0)
                    A2.y_2.c(scope, largeGap, composer, 0)
                    A2.y_2.e(scope, 0.0f, composer, 1)

                    // The action column is inset by 38 and uses a0.b_2.A with y.j.b, passing 48 to
                    // v_2.a.
                    val actionColumnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 38f, 0.0f, 2)
                    val centerAlignment = a0.b_2.A
                    val topArrangement = y.j.b
                    val actionColumnPolicy = v_2.a(topArrangement, centerAlignment, composer, 48)
                    val actionColumnKey = composer.P_3
                    val actionColumnLocals = composer.m()
                    val actionColumnMaterialized = a0.a_2.d(composer, actionColumnModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, actionColumnPolicy, setMeasurePolicy)
                    O.d_2.U(composer, actionColumnLocals, setLocals)
                    if (composer.O_3 || composer.K() != actionColumnKey) {
                        kotlin.jvm.internal.k_2.q(actionColumnKey, composer, actionColumnKey, setCompositeKey)
                    }
                    O.d_2.U(composer, actionColumnMaterialized, setModifier)
                    // columnScope is the fixed y_2.a_3 rather than the scope passed in. Spacers
                    // inside the action and note columns use it, while spacers between sections
                    // use scope.
                    val columnScope = y_2.a_3
                    t0_2.b(
                        j9.d_2.W(R.string.rules_action_title, composer), androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L, 0L,
                        null, null, null, 0L, null, T0.i_2.a(), 0L, 0, false, 0, 0, null,
                        J.a(
                            L.I_2.f(composer).d, L.I_2.e(composer).a, 0L, null, null, 0L, null, 0L, null, null, null,
                            16777214
                        ),
                        composer, 48, 0, 65020
                    )
                    A2.y_2.c(columnScope, 24f, composer, 0)
                    // The button is 215 wide. It takes KageState.buttonContent from firstCapture,
                    // true as its fourth argument, and secondCapture as its p8.a_2 argument.
                    j9.d_2.h(
                        j9.d_2.W(R.string.rules_got_it, composer), androidx.compose.foundation.layout.c_2.o(215f),
                        (this.firstCapture as KageState).buttonContent, true, this.secondCapture as p8.a_2<B_2>,
                        composer, 3120, 0
                    )
                    // Matches the action column's composer.Y().
                    composer.p(true)

                    A2.y_2.c(scope, largeGap, composer, 0)
                    A2.y_2.e(scope, 0.0f, composer, 1)
                    w_2.c(null, contentPadding, 0L, 0L, composer, 0)
                    A2.y_2.c(scope, largeGap, composer, 0)

                    // The footer row wraps a_2.g(modifier, 1) with a 35 inset. It holds the note
                    // column, a w_2.i call between A2.y_2.d spacers, and the counter column. It is
                    // closed by the second of the two composer.p(true) calls at the end of the
                    // counter.
                    val footerRowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.g(modifier, 1), 35f, 0.0f, 2
                    )
                    val footerRowPolicy = T_2.a(startArrangement, topAlignment, composer, 0)
                    val footerRowKey = composer.P_3
                    val footerRowLocals = composer.m()
                    val footerRowMaterialized = a0.a_2.d(composer, footerRowModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, footerRowPolicy, setMeasurePolicy)
                    O.d_2.U(composer, footerRowLocals, setLocals)
                    if (composer.O_3 || composer.K() != footerRowKey) {
                        kotlin.jvm.internal.k_2.q(footerRowKey, composer, footerRowKey, setCompositeKey)
                    }
                    O.d_2.U(composer, footerRowMaterialized, setModifier)

                    val startAlignment = a0.b_2.z
                    val noteColumnPolicy = v_2.a(topArrangement, startAlignment, composer, 0)
                    val noteColumnKey = composer.P_3
                    val noteColumnLocals = composer.m()
                    // The note column is materialized from the bare modifier, with a0.b_2.z and
                    // y.j.b.
                    val noteColumnMaterialized = a0.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, noteColumnPolicy, setMeasurePolicy)
                    O.d_2.U(composer, noteColumnLocals, setLocals)
                    if (composer.O_3 || composer.K() != noteColumnKey) {
                        kotlin.jvm.internal.k_2.q(noteColumnKey, composer, noteColumnKey, setCompositeKey)
                    }
                    O.d_2.U(composer, noteColumnMaterialized, setModifier)
                    val noteTitle = j9.d_2.W(R.string.rules_note_title, composer)
                    val noteBase = L.I_2.f(composer).h
                    val noteColor = L.I_2.e(composer).b
                    val noteLineHeight = w_2.B(10)
                    val noteStyle = J.a(
                        noteBase, noteColor, w_2.B(8), null, null, 0L, null, noteLineHeight, null, null, null, 16646140
                    )
                    t0_2.b(
                        noteTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                        composer, 0, 0, 65534
                    )
                    A2.y_2.c(columnScope, tinyGap, composer, 0)
                    t0_2.b(
                        j9.d_2.W(R.string.rules_note_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        J.a(
                            L.I_2.f(composer).e, L.I_2.e(composer).b, 0L, null, null, 0L, null, 0L, null, null, null,
                            16777214
                        ),
                        composer, 0, 0, 65534
                    )
                    // Closes the note column only; the footer row stays open for the divider and
                    // the counter column.
                    composer.p(true)

                    A2.y_2.d(composer)
                    w_2.i(null, null, 0.0f, L.I_2.e(composer).b, composer, 48, 5)
                    A2.y_2.d(composer)

                    // The counter column is materialized from c_2.b and passes y.j.d with flag 6,
                    // instead of the y.j.b used by the other columns.
                    val fillHeight: FillElement = androidx.compose.foundation.layout.c_2.b
                    val counterColumnPolicy = v_2.a(y.j.d, startAlignment, composer, 6)
                    val counterColumnKey = composer.P_3
                    val counterColumnLocals = composer.m()
                    val counterColumnMaterialized = a0.a_2.d(composer, fillHeight)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, counterColumnPolicy, setMeasurePolicy)
                    O.d_2.U(composer, counterColumnLocals, setLocals)
                    if (composer.O_3 || composer.K() != counterColumnKey) {
                        kotlin.jvm.internal.k_2.q(counterColumnKey, composer, counterColumnKey, setCompositeKey)
                    }
                    O.d_2.U(composer, counterColumnMaterialized, setModifier)
                    val counterTitle = j9.d_2.W(R.string.rules_counter_title, composer)
                    val counterBase = L.I_2.f(composer).h
                    val counterColor = L.I_2.e(composer).b
                    val counterLineHeight = w_2.B(10)
                    t0_2.b(
                        counterTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        J.a(
                            counterBase, counterColor, w_2.B(8), null, null, 0L, null, counterLineHeight, null, null, null,
                            16646140
                        ),
                        composer, 0, 0, 65534
                    )
                    // The counter text lives in state and is updated by an effect over the remembered range
                    var rangeSlot = composer.K()
                    val emptySlot = androidx.compose.runtime.Composer.Empty
                    // The range from 0 to 9999 with step 1 is built only when the slot is empty,
                    // so later passes hand the stored range object to composer.h and to
                    // CounterUpdateEffect.
                    if (rangeSlot == emptySlot) {
                        rangeSlot = u8.g_2(0, 9999, 1)
                        composer.e0(rangeSlot)
                    }
                    val counterRange = rangeSlot as u8.g_2
                    // The three composer.K() reads for range, state and effect come in a fixed
                    // order, and each result is cast to a fixed type, so the casts assume this
                    // order is kept.
                    var stateSlot = composer.K()
                    if (stateSlot == emptySlot) {
                        // The state starts as the string "0" with structuralEqualityPolicy. It
                        // must always hold a String, because the counter text casts
                        // counterState.value to String.
                        stateSlot = O.d_2.N("0", androidx.compose.runtime.structuralEqualityPolicy<Any?>())
                        composer.e0(stateSlot)
                    }
                    val counterState = stateSlot as Z_2<*>
                    val rangeChanged = composer.h(counterRange)
                    var effectSlot = composer.K()
                    // A new CounterUpdateEffect, given the range, the state and null, is built
                    // when composer.h(counterRange) is true or the slot is empty. Otherwise the
                    // stored effect is reused.
                    if (rangeChanged || effectSlot == emptySlot) {
                        effectSlot = CounterUpdateEffect(counterRange, counterState, null)
                        composer.e0(effectSlot)
                    }
                    // The effect is passed with B_2.a as its second argument, a value that is the
                    // same on every pass.
                    O.d_2.f(composer, unit, effectSlot as p8.e_2<Any?, Any?, Any?>)
                    // The rules_counter text gets the state's current String as its only format
                    // argument; for example, a state of "42" fills that argument with "42".
                    t0_2.b(
                        j9.d_2.X(R.string.rules_counter, arrayOf<Any?>(counterState.value as String), composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        J.a(
                            L.I_2.f(composer).h, L.I_2.e(composer).b, 0L, null, null, 0L, null, 0L, null, null, null,
                            16777214
                        ),
                        composer, 0, 0, 65534
                    )
                    // The first call matches the counter column's composer.Y() and the second
                    // matches the footer row's.
                    composer.p(true)
                    composer.p(true)

                    A2.y_2.c(scope, largeGap, composer, 0)
                    w_2.c(null, contentPadding, 0L, 0L, composer, 0)
                    // The last gap is 40, twice largeGap.
                    A2.y_2.c(scope, 40f, composer, 0)
                }
                return unit
            }
            // Draws a column with a 16 spacer and a full-width row inset by 20. The row holds two
            // 120-wide buttons, clear and edit, whose actions both capture the f0.h_2 controller
            // from firstCapture.
            1 -> {
                val composer = composerArg as p_2
                val modifier = a0.l_2.b
                val columnPolicy = v_2.a(y.j.b, a0.b_2.z, composer, 0)
                val columnKey = composer.P_3
                val columnLocals = composer.m()
                val columnMaterialized = a0.a_2.d(composer, modifier)
                val nodeFactory = z0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = z0.i_2.e
                O.d_2.U(composer, columnPolicy, setMeasurePolicy)
                val setLocals = z0.i_2.d
                O.d_2.U(composer, columnLocals, setLocals)
                val setCompositeKey = z0.i_2.f
                if (composer.O_3 || composer.K() != columnKey) {
                    kotlin.jvm.internal.k_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = z0.i_2.c
                O.d_2.U(composer, columnMaterialized, setModifier)
                A2.y_2.c(y_2.a_3, 16f, composer, 0)

                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 20f, 0.0f, 2
                )
                val rowPolicy = T_2.a(y.j.d, a0.b_2.w, composer, 6)
                val rowKey = composer.P_3
                val rowLocals = composer.m()
                val rowMaterialized = a0.a_2.d(composer, rowModifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                O.d_2.U(composer, rowPolicy, setMeasurePolicy)
                O.d_2.U(composer, rowLocals, setLocals)
                if (composer.O_3 || composer.K() != rowKey) {
                    kotlin.jvm.internal.k_2.q(rowKey, composer, rowKey, setCompositeKey)
                }
                O.d_2.U(composer, rowMaterialized, setModifier)

                val buttonWidth = 120f
                val firstButtonModifier = androidx.compose.foundation.layout.c_2.n(modifier, buttonWidth)
                val firstLabel = j9.d_2.W(R.string.rules_panel_clear, composer)
                val controller = this.firstCapture as f0.h_2
                // The clear action is rebuilt as ActionRunnerAdapter(3, controller) only when
                // composer.h(controller) is true or the slot is empty. Otherwise the stored action
                // is passed to the button again.
                val controllerChanged = composer.h(controller)
                var firstAction = composer.K()
                val emptySlot = androidx.compose.runtime.Composer.Empty
                if (controllerChanged || firstAction == emptySlot) {
                    firstAction = ActionRunnerAdapter(3, controller)
                    composer.e0(firstAction)
                }
                j9.d_2.h(firstLabel, firstButtonModifier, null, false, firstAction as p8.a_2<B_2>, composer, 48, 12)

                // The prompt title is resolved before the button label and handed to PromptAction,
                // so a different resolved title also rebuilds the edit action.
                val promptTitle = j9.d_2.W(R.string.rules_panel_prompt_title, composer)
                val secondButtonModifier = androidx.compose.foundation.layout.c_2.n(modifier, buttonWidth)
                val secondLabel = j9.d_2.W(R.string.rules_panel_edit, composer)
                val controllerChangedAgain = composer.h(controller)
                val onResult = this.secondCapture as p8.c_2<String, B_2>
                // `or` evaluates all three checks on every pass, whereas `||` would stop at the
                // first true one. The controller is checked a second time here for this slot.
                val inputsChanged = controllerChangedAgain or composer.f(onResult) or composer.f(promptTitle)
                var secondAction = composer.K()
                if (inputsChanged || secondAction == emptySlot) {
                    secondAction = PromptAction(controller, onResult, promptTitle, 2)
                    composer.e0(secondAction)
                }
                // Both buttons pass null and false with flags 48 and 12; only their label and
                // action differ.
                j9.d_2.h(secondLabel, secondButtonModifier, null, false, secondAction as p8.a_2<B_2>, composer, 48, 12)
                // The first call matches the row's composer.Y() and the second matches the
                // column's.
                composer.p(true)
                composer.p(true)
                return B_2.a
            }
            // Draws a column with a 16 spacer and one message line, whose color depends on the
            // Boolean state in secondCapture.
            2 -> {
                val composer = composerArg as p_2
                val modifier = a0.l_2.b
                val columnPolicy = v_2.a(y.j.b, a0.b_2.z, composer, 0)
                val columnKey = composer.P_3
                val columnLocals = composer.m()
                val columnMaterialized = a0.a_2.d(composer, modifier)
                val nodeFactory = z0.i_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                O.d_2.U(composer, columnPolicy, z0.i_2.e)
                O.d_2.U(composer, columnLocals, z0.i_2.d)
                val setCompositeKey = z0.i_2.f
                if (composer.O_3 || composer.K() != columnKey) {
                    kotlin.jvm.internal.k_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                O.d_2.U(composer, columnMaterialized, z0.i_2.c)
                A2.y_2.c(y_2.a_3, 16f, composer, 0)

                // The message and the color flag are read from the two states on every pass that
                // reaches this branch.
                val message = (this.firstCapture as Z_2<*>).value as String
                val baseStyle = (composer.k(v0_2.a) as u0_2).n
                val textColor: Long
                // When the Boolean is true the color is AppColors.highlight; otherwise it is field
                // w of the L.k_2.a local. Each branch passes its own constant to composer.U and
                // then calls composer.p(false). The true branch makes this call pair before taking
                // its color, while the false branch reads the local between the two calls.
                if ((this.secondCapture as Z_2<*>).value as Boolean) {
                    composer.U(-1147345077)
                    composer.p(false)
                    textColor = AppColors.highlight
                } else {
                    composer.U(-1147343893)
                    textColor = (composer.k(L.k_2.a) as L.i_2).w
                    composer.p(false)
                }
                // Only the color overrides base style n of the v0_2.a local; every other J.a slot
                // is left at its empty value.
                val messageStyle = J.a(baseStyle, textColor, 0L, null, null, 0L, null, 0L, null, null, null, 16777214)
                val horizontalInset = 20f
                // horizontalInset is passed to a_2.o in both the second and fourth slots, with 12
                // between them and 0.0f last.
                t0_2.b(
                    message, androidx.compose.foundation.layout.a_2.o(modifier, horizontalInset, 12f, horizontalInset, 0.0f, 8),
                    0L, 0L, null, null, null, 0L, null, T0.i_2(3), 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 48, 0, 65020
                )
                composer.p(true)
                return B_2.a
            }
            // Draws a column using a0.b_2.A with a 10-size box filled with the state's color and
            // shape N_2.a, a 6 spacer, and a percentage text in the same color.
            3 -> {
                val composer = composerArg as p_2
                val changed = (flagsArg as Number).toInt()
                // Only the flag bits are checked here; there is no composer.f call. changed = 16
                // masks with 0x11 to 16 and allows the skip, while 17 stays 17 and 0 stays 0, so
                // both of those run the body.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = a0.l_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(modifier, 0f, 12f)
                    val centerAlignment = a0.b_2.A
                    val columnPolicy = v_2.a(y.j.b, centerAlignment, composer, 48)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnMaterialized = a0.a_2.d(composer, columnModifier)
                    val nodeFactory = z0.i_2.b
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, columnPolicy, z0.i_2.e)
                    O.d_2.U(composer, columnLocals, z0.i_2.d)
                    val setCompositeKey = z0.i_2.f
                    if (composer.O_3 || composer.K() != columnKey) {
                        kotlin.jvm.internal.k_2.q(columnKey, composer, columnKey, setCompositeKey)
                    }
                    O.d_2.U(composer, columnMaterialized, z0.i_2.c)
                    val columnScope = y_2.a_3
                    val swatchModifier = androidx.compose.foundation.layout.c_2.j(modifier, 10f)
                    // The color is read from colorState twice, once for the box and once for the
                    // text, so both use the state's current h0.w_2.
                    val colorState = this.firstCapture as Z_2<*>
                    y.o_2.a(
                        androidx.compose.foundation.a_2.b(swatchModifier, (colorState.value as h0.w_2).a, N_2.a),
                        composer, 0
                    )
                    A2.y_2.c(columnScope, 6f, composer, 0)
                    // secondCapture.h() is multiplied by 100 before r8.a_2.S, and "%" is appended
                    // to the result. For example, 0.5 becomes 0.5 * 100 = 50 before S.
                    t0_2.b(
                        r8.a_2.S((this.secondCapture as c0_2).h() * 100).toString() + "%", null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null,
                        J.a(
                            (composer.k(v0_2.a) as u0_2).n, (colorState.value as h0.w_2).a, 0L, null, null, 0L, null, 0L,
                            null, null, null, 16777214
                        ),
                        composer, 0, 0, 65534
                    )
                    composer.p(true)
                }
                return B_2.a
            }
            // Calls x4.b_2.d with the o_2 modifier from scopeArg, a cached ActionCallbackHolder
            // over the firstCapture state, and the secondCapture callback.
            4 -> {
                val mod = scopeArg as o_2
                val composer = composerArg as p_2
                var changed = (flagsArg as Number).toInt()
                // Uses the same flag fold as branch 0: 4 or 2 is added from composer.f(mod) only
                // when the bits in mask 6 are clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(mod)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    var cb = composer.K()
                    // The holder is built only when the slot is empty. Unlike the cached actions
                    // in branch 1 and the default branch, no input check replaces it, so it keeps
                    // the Z_2 it was first built with.
                    if (cb == androidx.compose.runtime.Composer.Empty) {
                        cb = ActionCallbackHolder(this.firstCapture as Z_2<*>, 12)
                        composer.e0(cb)
                    }
                    // Only the bits in 0xe of changed are passed on, with 0x30 added; for example,
                    // changed = 4 gives 4 or 48 = 52.
                    x4.b_2.d(
                        mod, cb as p8.a_2<B_2>, this.secondCapture as p8.a_2<B_2>, composer,
                        (changed and 0xe) or 0x30
                    )
                }
                return B_2.a
            }
            else -> {
                // Any switchIndex other than 0 to 4 lands here. It draws one P3.h_2.L entry per
                // ToolbarItems item, each with its own ToolbarItemClick action and a w_2.h call
                // between entries.
                val scope = scopeArg as y_2
                val composer = composerArg as p_2
                val changed = (flagsArg as Number).toInt()
                // Folds composer.f(scope) in the same way as branch 0, but applies the 0x13 mask
                // only in the skip test.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    // Padding falls back to a_2.a(3f, 0.0f) when the SurfaceDefaults.chipStyle
                    // local is null, as in branch 0.
                    val localPadding = composer.k(SurfaceDefaults.chipStyle) as O_2?
                    val padding = localPadding ?: androidx.compose.foundation.layout.a_2.a(3f, 0.0f)
                    A2.y_2.c(scope, 0.0f, composer, 1)
                    val pageList = this.firstCapture as ToolbarItems
                    var pageIdx = 0
                    for (item in pageList.items) {
                        val nextIdx = pageIdx + 1
                        if (pageIdx < 0) {
                            c8.m_2.C0()
                        }
                        val modifier = a0.l_2.b
                        val layoutDirectionLocal = E0_2.l
                        // a_2.f and a_2.e each take padding and the LayoutDirection read from the
                        // E0_2.l local. Their results become the first and third arguments of
                        // a_2.n, with 32 as the second and fourth.
                        val startPadding = androidx.compose.foundation.layout.a_2.f(
                            padding, composer.k(layoutDirectionLocal) as androidx.compose.ui.unit.LayoutDirection
                        )
                        val verticalPadding = 32f
                        val itemModifier = androidx.compose.foundation.layout.a_2.n(
                            modifier, startPadding, verticalPadding,
                            androidx.compose.foundation.layout.a_2.e(padding, composer.k(layoutDirectionLocal) as androidx.compose.ui.unit.LayoutDirection),
                            verticalPadding
                        )
                        val onItemClick = this.secondCapture as p8.c_2<Int, B_2>
                        // `or` runs both checks. The action is rebuilt when either the callback
                        // check or the index check is true, so each item's ToolbarItemClick
                        // carries that item's own index.
                        val inputsChanged = composer.f(onItemClick) or composer.d(pageIdx)
                        var clickAction = composer.K()
                        if (inputsChanged || clickAction == androidx.compose.runtime.Composer.Empty) {
                            clickAction = ToolbarItemClick(pageIdx, onItemClick)
                            composer.e0(clickAction)
                        }
                        // The entry's modifier comes from a_2.e with the cached action, false,
                        // null and 7 wrapped around itemModifier.
                        P3.h_2.L(
                            androidx.compose.foundation.a_2.e(itemModifier, false, null, clickAction as p8.a_2<B_2>, 7),
                            composer, 0
                        )
                        // w_2.h is called only when pageIdx differs from
                        // c8.m_2.x0(pageList.items). Both paths still pass distinct constants to
                        // composer.U and call composer.p(false).
                        if (pageIdx != c8.m_2.x0(pageList.items)) {
                            composer.U(-1354274564)
                            w_2.h(null, null, 0.0f, 0L, composer, 0, 15)
                            composer.p(false)
                        } else {
                            composer.U(-1354221709)
                            composer.p(false)
                        }
                        // pageIdx advances after each item is drawn, so the first item gets 0; an
                        // empty list draws no entries and no w_2.h calls.
                        pageIdx = nextIdx
                    }
                }
                return B_2.a
            }
        }
    }
}
