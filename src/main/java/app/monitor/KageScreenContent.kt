/*
 * Composes a scan-monitor screen from a MonitorState plus callbacks and state holders given to the
 * constructor. invoke branches on variant. Variant 0 treats its first argument as a column scope
 * and lays out, top to bottom, an optional banner, a header box with a background image and an
 * info icon, a revealed data-text row with three stats, a middle area, phase-dependent status
 * lines and a row of action buttons. Any other variant treats the first argument as a modifier and
 * passes a new KageScreenContent with variant 0 into J2.e_2.c. Every container is set up by the
 * same ordered run of composer calls: policy, locals, hash, then modifier.
 */
package app.monitor

import A0.E0_2
import I0.J
import L.D_2
import L.I_2
import L.t0_2
import O.U0_2
import O.V0_2
import O.Z_2
import O.d0_2
import androidx.compose.runtime.CompositionLocalMap
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import a0.o_2 as FillElement // foundation-layout keeps its FillElement private; the fill element is held as a modifier
import b8.B_2
import h0.N_2
import h0.S_2
import io.chirp.kage.R
import y.O_2
import y.V_2

/**
 * Content of the Kage screen. Variant 0 draws the screen column itself; any other
 * variant places variant 0 inside the screen scaffold with the given modifier.
 */
class KageScreenContent(
    val state: MonitorState,
    val bannerOffset: U0_2<*>,
    val headerHeight: Float,
    val onBannerClick: p8.a_2<*>,
    val backgroundSize: Z_2<*>,
    val backgroundDraw: U0_2<*>,
    val showScanRules: Z_2<*>,
    val logEntries: Z_2<*>,
    val listLayer: androidx.compose.ui.graphics.Brush,
    val needsPermission: Boolean,
    val onRequestPermission: p8.a_2<*>,
    val onResume: p8.a_2<*>,
    val onMainAction: p8.a_2<*>,
    val variant: Int,
) : p8.f_2<Any?, Any?, Any?, Any?> {

    /**
     * The three arguments arrive as Any? and are cast per variant, so a modifier passed to variant
     * 0, or a column scope passed to another variant, fails with ClassCastException at the first
     * cast. Both variants return B_2.a, and the visible work is the sequence of composer calls.
     */
    override fun invoke(scopeOrModifier: Any?, composerObject: Any?, changedObject: Any?): Any? {
        when (variant) {
            0 -> {
                val columnScope = scopeOrModifier as y.y_2
                val composer = composerObject as O.p_2
                val changed = (changedObject as Number).toInt()
                // changed is widened first: if both bits of mask 6 are clear, it gains 4 when
                // composer.f(columnScope) returns true and 2 otherwise. The body is skipped only
                // when the widened value masked with 0x13 equals 18 and composer.B() is true.
                // Example: changed 16 with f false becomes 18, and 18 and 0x13 is 18, so B()
                // decides. Changed 0 becomes 2 or 4, neither masks to 18, so the screen is drawn.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(columnScope)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    // center serves the root box and, later, the connecting placeholder; the
                    // header box and the list box use topStart instead.
                    val center = a0.b_2.o
                    // baseModifier is the starting point of most modifier chains below, so each
                    // section's chain begins from the same value rather than from the chain of an
                    // earlier section.
                    val baseModifier = a0.l_2.b
                    val rootModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 2f)
                    // The root box uses y.o_2.e with center and false; the header box and the list
                    // box make the same call with topStart.
                    val rootPolicy: MeasurePolicy = y.o_2.e(center, false)
                    val rootHash = composer.P_3
                    val rootLocals: CompositionLocalMap = composer.m()
                    val rootMaterialized = a0.a_2.d(composer, rootModifier)
                    val constructor = z0.i_2.b
                    // Whether composer.l(constructor) or composer.h0() runs depends on
                    // composer.O_3; every later container repeats this choice with the shared
                    // constructor or a factory from z0.i_2.a().
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = z0.i_2.e
                    // The setters run in a fixed order, policy, locals, hash, modifier, and every
                    // container below repeats that order; a new container should follow it too.
                    O.d_2.U(composer, rootPolicy, setPolicy)
                    val setLocals = z0.i_2.d
                    O.d_2.U(composer, rootLocals, setLocals)
                    val setHash = z0.i_2.f
                    // The hash setter runs when composer.O_3 is true or when composer.K() returns
                    // something other than rootHash; otherwise the call is skipped.
                    if (composer.O_3 || composer.K() != rootHash) {
                        kotlin.jvm.internal.k_2.q(rootHash, composer, rootHash, setHash)
                    }
                    val setModifier = z0.i_2.c
                    O.d_2.U(composer, rootMaterialized, setModifier)
                    // A new HazeState is constructed only when the value read back is
                    // Composer.Empty. The banner receives blurState directly and the header box
                    // receives it through Y2.g_2.k0, so both get the same instance within a pass.
                    var blurStateValue = composer.K()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (blurStateValue === empty) {
                        blurStateValue = dev.chrisbanes.haze.HazeState()
                        composer.e0(blurStateValue)
                    }
                    val blurState = blurStateValue as dev.chrisbanes.haze.HazeState
                    val screenState = this.state
                    val bannerVisible = screenState.isBannerVisible
                    // Banner above the screen content, shown while the state asks for it
                    if (bannerVisible) {
                        // Each branch of this if passes its own integer to composer.U and ends
                        // with composer.p(false), so the same pair of calls happens whatever
                        // bannerVisible is.
                        composer.U(126973424)
                        // The banner modifier applies y.c_2.h to baseModifier, then a_2.o with 36f
                        // in the second float slot and 13 as the last argument; the header column
                        // uses the same shape with spacing.
                        val bannerModifier = androidx.compose.foundation.layout.a_2.o(y.c_2.h(baseModifier), 0.0f, 36f, 0.0f, 0.0f, 13)
                        val offsetState = bannerOffset
                        val offsetChanged = composer.f(offsetState)
                        var offsetBlock = composer.K()
                        // The offset block is rebuilt when composer.f(offsetState) returns true or
                        // when the read value is Composer.Empty, so a different bannerOffset
                        // holder yields a new DrawModifierLambda with tag 10.
                        if (offsetChanged || offsetBlock === empty) {
                            offsetBlock = app.kage.ui.DrawModifierLambda(offsetState, 10)
                            composer.e0(offsetBlock)
                        }
                        val offsetModifier = androidx.compose.foundation.layout.a_2.h(bannerModifier, offsetBlock as p8.c_2<*, *>)
                        // The banner gets the text for screenState.bannerTextRes and headerHeight
                        // passed through the V0.b_2 read from E0_2.f. It also gets blurState,
                        // onBannerClick and the offset modifier. 0L and 384 are fixed arguments.
                        P3.h_2.K(j9.d_2.W(screenState.bannerTextRes, composer), (composer.k(E0_2.f) as V0.b_2).z(headerHeight), blurState, onBannerClick, offsetModifier, 0L, composer, 384)
                        composer.p(false)
                    } else {
                        composer.U(127756639)
                        composer.p(false)
                    }
                    // The header box starts from blurSourceModifier, built from blurState, the
                    // same HazeState the banner received.
                    val blurSourceModifier = Y2.g_2.k0(baseModifier, blurState)
                    val topStart = a0.b_2.n
                    val boxPolicy: MeasurePolicy = y.o_2.e(topStart, false)
                    val boxHash = composer.P_3
                    val boxLocals: CompositionLocalMap = composer.m()
                    val boxMaterialized = a0.a_2.d(composer, blurSourceModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, boxPolicy, setPolicy)
                    O.d_2.U(composer, boxLocals, setLocals)
                    if (composer.O_3 || composer.K() != boxHash) {
                        kotlin.jvm.internal.k_2.q(boxHash, composer, boxHash, setHash)
                    }
                    O.d_2.U(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // extraSpace is added to headerHeight for the background height and is also
                    // the list padding value, so changing it moves both.
                    val extraSpace = 100f
                    // Example: headerHeight 200f gives 300f to c_2.i, and a_2.d then receives
                    // 2.5f.
                    val backgroundModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.i(headerHeight
                            + extraSpace), 2.5f)
                    // sizeBlock and drawBlock are built only when the read value is
                    // Composer.Empty. Unlike the offset block, no composer.f check on
                    // backgroundSize or backgroundDraw guards them.
                    var sizeBlock = composer.K()
                    if (sizeBlock === empty) {
                        sizeBlock = app.kage.ui.StateUpdateLambda(backgroundSize, 7)
                        composer.e0(sizeBlock)
                    }
                    val sizedBackground = androidx.compose.ui.layout.a_2.d(backgroundModifier, sizeBlock as p8.c_2<*, *>)
                    var drawBlock = composer.K()
                    if (drawBlock === empty) {
                        drawBlock = app.kage.ui.DrawModifierLambda(backgroundDraw, 11)
                        composer.e0(drawBlock)
                    }
                    val drawnBackground = androidx.compose.ui.draw.a_2.b(sizedBackground, drawBlock as p8.c_2<*, *>)
                    // The background draws R.drawable.scan_header_background with
                    // ContentScale.FillWidth over the sized and drawn modifier. contentScale is
                    // reused later for the idle image.
                    val backgroundPainter: androidx.compose.ui.graphics.painter.Painter = a.a_2.O(R.drawable.scan_header_background, composer, 0)
                    val contentScale: ContentScale = ContentScale.FillWidth
                    android.support.v4.media.session.a_2.h(backgroundPainter, drawnBackground, 0.0f, contentScale, null, null, composer, 27648, 36)
                    // The info icon is placed with a0.b_2.p through boxScope.a. It is padded by
                    // spacing in the second and third float slots, with 9 as the final argument.
                    val iconModifier = y.c_2.h(boxScope.a(baseModifier, a0.b_2.p))
                    val spacing = 24f
                    val paddedIcon = androidx.compose.foundation.layout.a_2.o(iconModifier, 0.0f, spacing, spacing, 0.0f, 9)
                    var clickBlock = composer.K()
                    if (clickBlock === empty) {
                        // clickBlock wraps showScanRules with tag 8 and becomes the click callback
                        // of the icon; like sizeBlock, it is built only on Composer.Empty.
                        clickBlock = B6.a_2(showScanRules, 8)
                        composer.e0(clickBlock)
                    }
                    val clickableIcon = androidx.compose.foundation.a_2.e(paddedIcon, false, null, clickBlock as p8.a_2<*>, 7)
                    val rulesIcon: n0.e_2 = j9.l_2.U(R.drawable.ic_info, composer)
                    val tint = Q6.e_2.g
                    // API 29+ builds the tint filter from the blend mode, older versions use PorterDuff
                    val filter: ColorFilter
                    // On API 29 (Q) and above, the filter comes from h0.p_2.a.a(tint, 5). Below
                    // that, a PorterDuffColorFilter is built from the int N_2.G(tint) and the mode
                    // N_2.J(5). Both branches use the same tint and 5, and h0.o_2 receives tint, 5
                    // and the chosen filter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        filter = h0.p_2.a.a(tint, 5)
                    } else {
                        val argb = N_2.G(tint)
                        val mode: PorterDuff.Mode = N_2.J(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    // The icon's content description is the literal "Scan rules"; 1572912 and 56
                    // are fixed integer arguments of B2.w_2.g.
                    B2.w_2.g(rulesIcon, "Scan rules", clickableIcon, null, h0.o_2(tint, 5, filter), composer, 1572912, 56)
                    val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = a0.b_2.A
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(y.c_2.h(baseModifier), 0.0f, spacing, 0.0f, 0.0f, 13)
                    val top: androidx.compose.foundation.layout.Arrangement.Vertical = y.j.b
                    // The header column policy comes from y.v_2.a with the values bound to top and
                    // centerHorizontally. The body and footer make the same call with startAligned
                    // instead.
                    val columnPolicy: MeasurePolicy = y.v_2.a(top, centerHorizontally, composer, 48)
                    val columnHash = composer.P_3
                    val columnLocals: CompositionLocalMap = composer.m()
                    val columnMaterialized = a0.a_2.d(composer, columnModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, columnPolicy, setPolicy)
                    O.d_2.U(composer, columnLocals, setLocals)
                    if (composer.O_3 || composer.K() != columnHash) {
                        kotlin.jvm.internal.k_2.q(columnHash, composer, columnHash, setHash)
                    }
                    O.d_2.U(composer, columnMaterialized, setModifier)
                    val column = y.y_2.a_3
                    // The title is R.string.data_chips in titleColor. titleColor is reused by the
                    // connecting view, its D_2.a call and the idle style.
                    val title = j9.d_2.W(R.string.data_chips, composer)
                    val titleStyle: J = I_2.f(composer).n
                    val titleColor = Q6.e_2.m
                    t0_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384,
                            0, 65530)
                    A2.y_2.c(column, 4f, composer, 0)
                    // Text typed out so far and the number of characters still being revealed
                    var typedTextValue = composer.K()
                    val dataText = screenState.dataText
                    if (typedTextValue === empty) {
                        // O.d_2.N receives dataText and structuralEqualityPolicy only when the
                        // read value is Composer.Empty. typedText is then handed to
                        // DataTextTypingEffect and is not read for display here.
                        typedTextValue = O.d_2.N(dataText, androidx.compose.runtime.structuralEqualityPolicy<Any?>())
                        composer.e0(typedTextValue)
                    }
                    val typedText = typedTextValue as Z_2<*>
                    var revealIndexValue = composer.K()
                    if (revealIndexValue === empty) {
                        // revealIndex comes from O.d_2.M(0) and is handed to C6.j and
                        // DataTextTypingEffect. revealIndex.h() also decides the text scale and
                        // the pending text.
                        revealIndexValue = O.d_2.M(0)
                        composer.e0(revealIndexValue)
                    }
                    val revealIndex = revealIndexValue as d0_2
                    val indexChanged = composer.d(revealIndex.h())
                    var visibleCountValue = composer.K()
                    // visibleCount is rebuilt when composer.d(revealIndex.h()) returns true or
                    // when the read value is Composer.Empty, passing screenState, 3 and
                    // revealIndex to C6.j. Its value is later cast to Number, so it must hold a
                    // numeric value.
                    if (indexChanged || visibleCountValue === empty) {
                        visibleCountValue = O.d_2.F(C6.j(screenState, 3, revealIndex))
                        composer.e0(visibleCountValue)
                    }
                    val visibleCount = visibleCountValue as U0_2<*>
                    // The target passed here is 1.5f while revealIndex.h() is nonzero and 1.0f
                    // when it returns 0. The resulting state feeds the draw block on the pending
                    // text.
                    val textScale: U0_2<*> = t.g_2.b(if (revealIndex.h() != 0) 1.5f else 1.0f, null, "data chips text scale", composer, 3072, 22)
                    val stateChanged = composer.h(screenState)
                    var typingEffect = composer.K()
                    // The effect object is recreated when composer.h(screenState) returns true or
                    // when the read value is Composer.Empty. O.d_2.f then receives dataText and
                    // the effect.
                    if (stateChanged || typingEffect === empty) {
                        typingEffect = DataTextTypingEffect(screenState, typedText, revealIndex, null)
                        composer.e0(typingEffect)
                    }
                    O.d_2.f(composer, dataText, typingEffect as p8.e_2<*, *, *>)
                    val dataRowAlignment: androidx.compose.ui.Alignment.Vertical = a0.b_2.x
                    // The data row policy comes from y.T_2.a with y.j.a and a0.b_2.x. The stats
                    // and action containers make the same y.T_2.a call with spaceBetween.
                    val dataRowPolicy: MeasurePolicy = y.T_2.a(y.j.a, dataRowAlignment, composer, 48)
                    val dataRowHash = composer.P_3
                    val dataRowLocals: CompositionLocalMap = composer.m()
                    val dataRowMaterialized = a0.a_2.d(composer, baseModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, dataRowPolicy, setPolicy)
                    O.d_2.U(composer, dataRowLocals, setLocals)
                    if (composer.O_3 || composer.K() != dataRowHash) {
                        kotlin.jvm.internal.k_2.q(dataRowHash, composer, dataRowHash, setHash)
                    }
                    O.d_2.U(composer, dataRowMaterialized, setModifier)
                    // shownText applies x8.n_2.K0 to the integer from visibleCount and dataText.
                    // pendingText applies x8.n_2.L0 to revealIndex.h() and dataText. Both are
                    // derived from the current screenState.dataText, not from typedText.
                    val shownText = x8.n_2.K0((visibleCount.value as Number).toInt(), dataText)
                    val dataStyle: J = I_2.f(composer).e
                    val dataColor = Q6.e_2.j
                    t0_2.b(shownText, null, dataColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dataStyle, composer,
                            384, 0, 65530)
                    val pendingText = x8.n_2.L0(revealIndex.h(), dataText)
                    val pendingBaseStyle: J = I_2.f(composer).e
                    val emphasis: T0.q_2 = T0.q_2.d
                    // pendingStyle copies the data style through J.a, adding S_2(12.0f, 2,
                    // dataColor) and the emphasis value T0.q_2.d; 8380415 is a fixed argument of
                    // that copy.
                    val pendingStyle = J.a(pendingBaseStyle, 0L, 0L, null, null, 0L, S_2(12.0f, 2, dataColor), 0L, null, null, emphasis, 8380415)
                    val scaleChanged = composer.f(textScale)
                    var scaleBlock = composer.K()
                    // The scale block is rebuilt when composer.f(textScale) returns true, and tag
                    // 12 distinguishes it from the other DrawModifierLambda uses.
                    if (scaleChanged || scaleBlock === empty) {
                        scaleBlock = app.kage.ui.DrawModifierLambda(textScale, 12)
                        composer.e0(scaleBlock)
                    }
                    // Only the pending text carries the modifier built from textScale. The shown
                    // text has no modifier, so only the pending part is affected by the scale.
                    t0_2.b(pendingText, androidx.compose.ui.graphics.a_2.a(baseModifier, scaleBlock as p8.c_2<*, *>), dataColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, pendingStyle, composer, 384, 0, 65528)
                    composer.p(true)
                    A2.y_2.c(column, 0.0f, composer, 1)
                    val spaceBetween: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = y.j.d
                    val paddingLocal: V0_2<*> = Q6.b_2.b
                    // statsPadding reads an O_2 from the Q6.b_2.b local; when that is null,
                    // a_2.a(3, 0.0f) is used instead. The body modifier below uses the same
                    // fallback.
                    val statsPadding = composer.k(paddingLocal) as O_2?
                    val statsModifier = androidx.compose.foundation.layout.a_2.j(baseModifier,
                            statsPadding ?: androidx.compose.foundation.layout.a_2.a(3, 0.0f))
                    val statsAlignment: androidx.compose.ui.Alignment.Vertical = a0.b_2.w
                    val statsPolicy: MeasurePolicy = y.T_2.a(spaceBetween, statsAlignment, composer, 6)
                    val statsHash = composer.P_3
                    val statsLocals: CompositionLocalMap = composer.m()
                    val statsMaterialized = a0.a_2.d(composer, statsModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, statsPolicy, setPolicy)
                    O.d_2.U(composer, statsLocals, setLocals)
                    if (composer.O_3 || composer.K() != statsHash) {
                        kotlin.jvm.internal.k_2.q(statsHash, composer, statsHash, setHash)
                    }
                    O.d_2.U(composer, statsMaterialized, setModifier)
                    // Each stat gets V_2.a(baseModifier, 1.0f) with the same 1.0f. The icons pair
                    // with screenState.firstStat, secondStat and thirdStat in that order.
                    val firstStatModifier = V_2.a(baseModifier, 1.0f)
                    A2.y_2.h(R.drawable.ic_stat_wifi, screenState.firstStat, firstStatModifier, composer, 6)
                    val secondStatModifier = V_2.a(baseModifier, 1.0f)
                    A2.y_2.h(R.drawable.ic_stat_bluetooth, screenState.secondStat, secondStatModifier, composer, 6)
                    val thirdStatModifier = V_2.a(baseModifier, 1.0f)
                    A2.y_2.h(R.drawable.ic_stat_cell, screenState.thirdStat, thirdStatModifier, composer, 6)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    // The body modifier starts from y.y_2.a(columnScope, c_2.c, 1.0f) rather than
                    // baseModifier. It is one of two places, with the final spacer, where the
                    // caller's columnScope is used.
                    val weightedModifier = y.y_2.a(columnScope, androidx.compose.foundation.layout.c_2.c, 1.0f)
                    val bodyPadding = composer.k(paddingLocal) as O_2?
                    val bodyModifier = androidx.compose.foundation.layout.a_2.j(weightedModifier,
                            bodyPadding ?: androidx.compose.foundation.layout.a_2.a(3, 0.0f))
                    val startAligned: androidx.compose.ui.Alignment.Horizontal = a0.b_2.z
                    val bodyPolicy: MeasurePolicy = y.v_2.a(top, startAligned, composer, 0)
                    val bodyHash = composer.P_3
                    val bodyLocals: CompositionLocalMap = composer.m()
                    val bodyMaterialized = a0.a_2.d(composer, bodyModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, bodyPolicy, setPolicy)
                    O.d_2.U(composer, bodyLocals, setLocals)
                    // From here on, the containers get the same pieces through composer.A(),
                    // O.d_2.H(composer), composer.x() and z0.i_2 functions rather than the fields
                    // used above. The order of steps is unchanged.
                    val bodySetHash: z0.h_2 = z0.i_2.b()
                    if (composer.A() || composer.K() != bodyHash) {
                        kotlin.jvm.internal.k_2.q(bodyHash, composer, bodyHash, bodySetHash)
                    }
                    O.d_2.U(composer, bodyMaterialized, z0.i_2.d())
                    // The list box modifier passes column, baseModifier and 1.0f to y.y_2.a.
                    val listBoxModifier = y.y_2.a(column, baseModifier, 1.0f)
                    val listBoxPolicy: MeasurePolicy = y.o_2.e(topStart, false)
                    val listBoxHash = O.d_2.H(composer)
                    val listBoxLocals: CompositionLocalMap = composer.x()
                    val listBoxMaterialized = a0.a_2.d(composer, listBoxModifier)
                    val listBoxFactory: z0.n_2 = z0.i_2.a()
                    composer.Y()
                    if (composer.A()) {
                        composer.l(listBoxFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, listBoxPolicy, z0.i_2.c())
                    O.d_2.U(composer, listBoxLocals, z0.i_2.e())
                    val listBoxSetHash: z0.h_2 = z0.i_2.b()
                    if (composer.A() || composer.K() != listBoxHash) {
                        kotlin.jvm.internal.k_2.q(listBoxHash, composer, listBoxHash, listBoxSetHash)
                    }
                    O.d_2.U(composer, listBoxMaterialized, z0.i_2.d())
                    // listState comes from z.y_2.a(composer) on every pass, even when the
                    // connecting or idle view is shown, and only the log list receives it.
                    val listState: androidx.compose.foundation.lazy.LazyListState = z.y_2.a(composer)
                    val connecting = screenState.isConnecting
                    val idle = screenState.isIdle
                    // The middle area shows the connecting view, the idle view or the log list
                    if (connecting) {
                        // One of the three branches runs per pass, and isConnecting takes
                        // precedence over isIdle. Example: connecting true and idle true still
                        // shows the connecting view. The list appears only when both are false.
                        composer.U(-516314209)
                        // The placeholder is aligned with center through boxScope.a and widened
                        // with c_2.d. It then goes through a_2.m with 12f and 2 as the last
                        // argument.
                        val placeholderModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(boxScope.a(baseModifier,
                                center)), 12f, 0.0f, 2)
                        val placeholderPolicy: MeasurePolicy = y.v_2.a(y.j.c, centerHorizontally, composer, 54)
                        val placeholderHash = O.d_2.H(composer)
                        val placeholderLocals: CompositionLocalMap = composer.x()
                        val placeholderMaterialized = a0.a_2.d(composer, placeholderModifier)
                        val placeholderFactory: z0.n_2 = z0.i_2.a()
                        composer.Y()
                        if (composer.A()) {
                            composer.l(placeholderFactory)
                        } else {
                            composer.h0()
                        }
                        O.d_2.U(composer, placeholderPolicy, z0.i_2.c())
                        O.d_2.U(composer, placeholderLocals, z0.i_2.e())
                        val placeholderSetHash: z0.h_2 = z0.i_2.b()
                        if (composer.A() || composer.K() != placeholderHash) {
                            kotlin.jvm.internal.k_2.q(placeholderHash, composer, placeholderHash, placeholderSetHash)
                        }
                        O.d_2.U(composer, placeholderMaterialized, z0.i_2.d())
                        // A2.y_2.e calls surround the content: 0.0f with 1 before it and 2.0f with
                        // 0 after it. The idle view uses 0.0f and 0.5f in the same positions.
                        A2.y_2.e(column, 0.0f, composer, 1)
                        B2.w_2.f(a.a_2.O(R.drawable.scan_gps_searching, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
                        A2.y_2.c(column, spacing, composer, 0)
                        val connectingText = j9.d_2.W(R.string.scan_searching_gps, composer)
                        val connectingStyle: J = I_2.f(composer).n
                        t0_2.b(connectingText, androidx.compose.foundation.layout.c_2.d(baseModifier), titleColor, 0L, null, null, null, 0L, null,
                                T0.i_2.a(), 0L, 0, false, 0, 0, null, connectingStyle, composer, 432, 0, 65016)
                        A2.y_2.c(column, 8f, composer, 0)
                        val trackColor = Q6.e_2.l
                        // D_2.a receives c_2.c(baseModifier, 0.25f) passed through c_2.e with 2f,
                        // titleColor, trackColor, 2 and 0.0f.
                        D_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(baseModifier,
                                0.25f), 2f), titleColor, trackColor, 2, 0.0f, composer, 438)
                        A2.y_2.e(column, 2.0f, composer, 0)
                        composer.r()
                        composer.s()
                    } else if (idle) {
                        composer.U(-514329434)
                        val placeholderModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(boxScope.a(baseModifier,
                                a0.b_2.r)), 12f, 0.0f, 2)
                        val placeholderPolicy: MeasurePolicy = y.v_2.a(y.j.c, centerHorizontally, composer, 54)
                        val placeholderHash = O.d_2.H(composer)
                        val placeholderLocals: CompositionLocalMap = composer.x()
                        val placeholderMaterialized = a0.a_2.d(composer, placeholderModifier)
                        val placeholderFactory: z0.n_2 = z0.i_2.a()
                        composer.Y()
                        if (composer.A()) {
                            composer.l(placeholderFactory)
                        } else {
                            composer.h0()
                        }
                        O.d_2.U(composer, placeholderPolicy, z0.i_2.c())
                        O.d_2.U(composer, placeholderLocals, z0.i_2.e())
                        val placeholderSetHash: z0.h_2 = z0.i_2.b()
                        if (composer.A() || composer.K() != placeholderHash) {
                            kotlin.jvm.internal.k_2.q(placeholderHash, composer, placeholderHash, placeholderSetHash)
                        }
                        O.d_2.U(composer, placeholderMaterialized, z0.i_2.d())
                        A2.y_2.e(column, 0.0f, composer, 1)
                        // The idle image R.drawable.scan_idle gets a fixed 142f by 169f size
                        // through c_2.k and the same ContentScale.FillWidth as the header
                        // background.
                        B2.w_2.f(a.a_2.O(R.drawable.scan_idle, composer, 0), null,
                                androidx.compose.foundation.layout.c_2.k(baseModifier, 142f, 169f), null, contentScale, 0.0f, null, composer,
                                25008, 104)
                        A2.y_2.c(column, 0.0f, composer, 1)
                        val idleText = j9.d_2.W(R.string.scan_idle_hint, composer)
                        // idleStyle copies style i with titleColor, while t0_2.b receives 0L as
                        // its color argument, so any color comes only from the style.
                        val idleStyle = J.a(I_2.f(composer).i, titleColor, 0L, null, null, 0L, null, 0L, null, null, null, 16777214)
                        val idleAlign: T0.i_2 = T0.i_2.a()
                        t0_2.b(idleText, null, 0L, 0L, null, null, null, 0L, null, idleAlign, 0L, 0, false, 0, 0, null, idleStyle, composer,
                                0, 0, 65022)
                        A2.y_2.e(column, 0.5f, composer, 0)
                        composer.r()
                        composer.s()
                    } else {
                        composer.U(-512856903)
                        // listDrawBlock wraps listLayer with tag 1 and is built only when the read
                        // value is Composer.Empty.
                        var listDrawBlock = composer.K()
                        if (listDrawBlock === empty) {
                            val layer = this.listLayer
                            listDrawBlock = MonitorDrawLambda(layer, 1)
                            composer.e0(listDrawBlock)
                        }
                        val listModifier = androidx.compose.ui.draw.a_2.b(baseModifier, listDrawBlock as p8.c_2<*, *>)
                        // listPadding passes extraSpace in the third float slot and 7 as the last
                        // argument.
                        val listPadding: O_2 = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, extraSpace, 7)
                        val entries = logEntries
                        // listContent is rebuilt when composer.f(entries) returns true, so a new
                        // logEntries holder gets a new StateUpdateLambda with tag 8.
                        val entriesChanged = composer.f(entries)
                        var listContent = composer.K()
                        if (entriesChanged || listContent === empty) {
                            listContent = app.kage.ui.StateUpdateLambda(entries, 8)
                            composer.e0(listContent)
                        }
                        A2.y_2.g(listModifier, listState, listPadding, false, null, null, null, false, listContent as p8.c_2<*, *>, composer, 384, 248)
                        composer.s()
                    }
                    // The footer is aligned with a0.b_2.u through boxScope.a, padded with 12f and
                    // widened by c_2.d. It holds the status lines and the action row.
                    val footerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(boxScope.a(baseModifier,
                            a0.b_2.u), 12f, 0.0f, 2))
                    val footerPolicy: MeasurePolicy = y.v_2.a(top, startAligned, composer, 0)
                    val footerHash = O.d_2.H(composer)
                    val footerLocals: CompositionLocalMap = composer.x()
                    val footerMaterialized = a0.a_2.d(composer, footerModifier)
                    val footerFactory: z0.n_2 = z0.i_2.a()
                    composer.Y()
                    if (composer.A()) {
                        composer.l(footerFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, footerPolicy, z0.i_2.c())
                    O.d_2.U(composer, footerLocals, z0.i_2.e())
                    val footerSetHash: z0.h_2 = z0.i_2.b()
                    if (composer.A() || composer.K() != footerHash) {
                        kotlin.jvm.internal.k_2.q(footerHash, composer, footerHash, footerSetHash)
                    }
                    O.d_2.U(composer, footerMaterialized, z0.i_2.d())
                    // Three separate checks follow, for LOADING, BUFFERING and SUCCESS. phase has
                    // one value at a time, so at most one status block shows, and any other phase
                    // shows none.
                    if (screenState.phase == ScanPhase.LOADING) {
                        composer.U(1895250301)
                        val statusText = j9.d_2.W(R.string.scan_status_uploading, composer)
                        val statusStyle: J = I_2.f(composer).n
                        val accent = Q6.e_2.a()
                        val statusModifier = androidx.compose.foundation.layout.c_2.d(baseModifier)
                        val statusAlign: T0.i_2 = T0.i_2.a()
                        t0_2.b(statusText, statusModifier, accent, 0L, null, null, null, 0L, null, statusAlign, 0L, 0, false, 0, 0, null, statusStyle, composer,
                                432, 0, 65016)
                        A2.y_2.c(column, 8f, composer, 0)
                        val barColor = Q6.e_2.a()
                        // The track color is Q6.e_2.a() passed with 0.4f through h0.w_2.b, while
                        // barColor is Q6.e_2.a() unchanged.
                        val barTrack = h0.w_2.b(Q6.e_2.a(), 0.4f)
                        D_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(baseModifier),
                                2f), barColor, barTrack, 2, 0.0f, composer, 438)
                        A2.y_2.c(column, spacing, composer, 0)
                        composer.s()
                    } else {
                        composer.U(1896238209)
                        composer.s()
                    }
                    // Same text, spacer and D_2.a layout as LOADING, with
                    // R.string.scan_status_offline as the text.
                    if (screenState.phase == ScanPhase.BUFFERING) {
                        composer.U(1896364193)
                        val statusText = j9.d_2.W(R.string.scan_status_offline, composer)
                        val statusStyle: J = I_2.f(composer).n
                        val accent = Q6.e_2.a()
                        val statusModifier = androidx.compose.foundation.layout.c_2.d(baseModifier)
                        val statusAlign: T0.i_2 = T0.i_2.a()
                        t0_2.b(statusText, statusModifier, accent, 0L, null, null, null, 0L, null, statusAlign, 0L, 0, false, 0, 0, null, statusStyle, composer,
                                432, 0, 65016)
                        A2.y_2.c(column, 8f, composer, 0)
                        val barColor = Q6.e_2.a()
                        val barTrack = h0.w_2.b(Q6.e_2.a(), 0.4f)
                        D_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(baseModifier),
                                2f), barColor, barTrack, 2, 0.0f, composer, 438)
                        A2.y_2.c(column, spacing, composer, 0)
                        composer.s()
                    } else {
                        composer.U(1897348257)
                        composer.s()
                    }
                    // SUCCESS uses successColor from Q6.e_2.n rather than the accent, with
                    // R.string.scan_status_uploaded as the text.
                    if (screenState.phase == ScanPhase.SUCCESS) {
                        composer.U(1897456416)
                        val statusText = j9.d_2.W(R.string.scan_status_uploaded, composer)
                        val statusStyle: J = I_2.f(composer).n
                        val successColor = Q6.e_2.n
                        t0_2.b(statusText, androidx.compose.foundation.layout.c_2.d(baseModifier), successColor, 0L, null, null, null, 0L, null,
                                T0.i_2.a(), 0L, 0, false, 0, 0, null, statusStyle, composer, 432, 0, 65016)
                        // This block has no D_2.a call; the 34f spacer follows the text instead.
                        A2.y_2.c(column, 34f, composer, 0)
                        composer.s()
                    } else {
                        composer.U(1897949409)
                        composer.s()
                    }
                    // The action row reuses spaceBetween and statsAlignment from the stats row and
                    // passes 2f to a_2.g, as the root modifier does.
                    val actionsModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 2f)
                    val actionsPolicy: MeasurePolicy = y.T_2.a(spaceBetween, statsAlignment, composer, 6)
                    val actionsHash = O.d_2.H(composer)
                    val actionsLocals: CompositionLocalMap = composer.x()
                    val actionsMaterialized = a0.a_2.d(composer, actionsModifier)
                    val actionsFactory: z0.n_2 = z0.i_2.a()
                    composer.Y()
                    if (composer.A()) {
                        composer.l(actionsFactory)
                    } else {
                        composer.h0()
                    }
                    O.d_2.U(composer, actionsPolicy, z0.i_2.c())
                    O.d_2.U(composer, actionsLocals, z0.i_2.e())
                    val actionsSetHash: z0.h_2 = z0.i_2.b()
                    if (composer.A() || composer.K() != actionsHash) {
                        kotlin.jvm.internal.k_2.q(actionsHash, composer, actionsHash, actionsSetHash)
                    }
                    O.d_2.U(composer, actionsMaterialized, z0.i_2.d())
                    val phase = screenState.phase
                    val pausePhase = ScanPhase.PAUSE
                    val permissionMissing = this.needsPermission
                    val requestPermission = this.onRequestPermission
                    // While paused, the resume button asks for the permission first if it is missing
                    if (phase == pausePhase) {
                        composer.U(-262358406)
                        val resumeText = j9.d_2.W(R.string.scan_resume, composer)
                        // Example: phase PAUSE with needsPermission true makes the resume button
                        // call onRequestPermission; with needsPermission false it calls onResume.
                        val resumeAction = if (permissionMissing) requestPermission else this.onResume
                        val fill: FillElement = androidx.compose.foundation.layout.c_2.b
                        baseModifier.f(fill)
                        j9.l_2.g(resumeText, V_2.a(fill, 1.0f), resumeAction, composer, 0)
                        A2.y_2.b(0.0f, composer, 1)
                        composer.s()
                    } else {
                        composer.U(-261827934)
                        composer.s()
                    }
                    // progressPrefix is screenState.progressText only when the phase's buttonStyle
                    // is W6.a_2.PROGRESS, otherwise the empty string.
                    val progressPrefix = if (screenState.phase.buttonStyle == W6.a_2.PROGRESS) screenState.progressText else ""
                    // pulse is built on every pass from a transition labelled "infinite
                    // transition". It passes 1.0f, 1.15f and t.d_2.l(t.d_2.o(400, 6, null), 2, 4),
                    // with the label "button scale".
                    val pulse: t.I_2 = t.d_2.f(t.d_2.m("infinite transition", composer, 0), 1.0f, 1.15f,
                            t.d_2.l(t.d_2.o(400, 6, null), 2, 4), "button scale", composer, 29112, 0)
                    // Example: progressText "40%" with the PROGRESS style and label "Scan" gives
                    // "40% Scan". For any other style the result is " Scan", with the space still
                    // present.
                    val buttonText = progressPrefix + " " + screenState.phase.label
                    // The main button calls onRequestPermission only in ScanPhase.INITIAL with
                    // needsPermission true. In every other case, PAUSE included, it calls
                    // onMainAction.
                    val buttonAction = if (permissionMissing && screenState.phase == ScanPhase.INITIAL) requestPermission else onMainAction
                    val buttonModifier = V_2.a(baseModifier, 1.0f)
                    val pulseChanged = composer.f(pulse)
                    var pulseBlock = composer.K()
                    // pulseBlock is rebuilt when composer.f(pulse) returns true. It goes to
                    // B2.w_2.E together with idle on the button modifier.
                    if (pulseChanged || pulseBlock === empty) {
                        pulseBlock = E6.o_2(6, pulse)
                        composer.e0(pulseBlock)
                    }
                    // The button style is screenState.phase.buttonStyle, the same value that
                    // decides whether progressPrefix is used.
                    j9.d_2.h(buttonText, B2.w_2.E(buttonModifier, idle, pulseBlock as p8.a_2<*>), screenState.phase.buttonStyle, false, buttonAction, composer, 0, 8)
                    composer.r()
                    composer.r()
                    composer.r()
                    composer.r()
                    // The final 96f spacer is added through columnScope, the caller's scope, not
                    // through column like the spacers above.
                    A2.y_2.c(columnScope, 96f, composer, 0)
                }
                return B_2.a
            }
            else -> {
                // Any variant other than 0 requires the first argument to be an a0.o_2 modifier.
                val contentModifier = scopeOrModifier as a0.o_2
                val composer = composerObject as O.p_2
                var changed = (changedObject as Number).toInt()
                // Same widening as variant 0. Example: changed 0 becomes 2 when
                // composer.f(contentModifier) returns false and 4 when it returns true.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(contentModifier)) 4 else 2)
                }
                // The skip needs changed masked with 0x13 to equal 18 and composer.B() to be true;
                // otherwise J2.e_2.c runs.
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    // Hosts the screen column (variant 0) inside the screen scaffold
                    J2.e_2.c(contentModifier, null, false, false, false, null,
                            W.f_2.b(651309344, KageScreenContent(state, bannerOffset, headerHeight, onBannerClick, backgroundSize, backgroundDraw,
                                    showScanRules, logEntries, listLayer, needsPermission, onRequestPermission, onResume, onMainAction, 0), composer),
                            composer, (changed and 0xe) or 0x186000, 46)
                }
                // B_2.a is returned whether the scaffold call ran or was skipped. When it runs, it
                // gets a KageScreenContent with every field copied and variant 0, and the flag
                // word (changed and 0xe) or 0x186000.
                return B_2.a
            }
        }
    }
}
