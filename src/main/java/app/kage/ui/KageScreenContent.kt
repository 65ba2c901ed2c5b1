/*
 * Composes a full-size Box holding a cropped background image, a gradient overlay and a Column
 * with an image, a title and a subtitle. The background image's callback writes its measured R()
 * result into a remembered size state. A second remembered state is built from that one through
 * SizeBrushLambda, and the image's draw callback reads that state's Brush, so the drawing follows
 * the last measured size. Layout nodes open Box first, then Column, and close in reverse.
 */
package app.kage.ui

import B2.w_2
import I0.J
import L.t0_2
import L.u0_2
import L.v0_2
import O.U0_2
import O.Z_2
import O.p_2
import a0.l_2
import app.measure.D_2
import b8.B_2
import io.chirp.kage.R
import kotlin.jvm.internal.k_2
import p8.c_2
import p8.f_2
import y.v_2
import y.y_2
import z0.i_2

/**
 * Conteúdo da KageScreen
 */
object KageScreenContent : f_2<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as y_2
        val composer = composerArg as p_2
        val changed = (changedArg as Number).toInt()
        // When bits 6 of changed are unset, composer.f(scope) adds 4 if true or 2 if false. The
        // body is skipped through P only if the masked value is 18 and B is true. For example,
        // changed 16 with f false gives 18 and can skip, while changed 0 gives 2 and composes.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
            composer.P()
        } else {
            val base = l_2.b
            val weighted = y_2.a(scope, base, 1.0f)
            val fill = androidx.compose.foundation.layout.c_2.c
            val boxModifier = weighted.f(fill)
            val boxPolicy = y.o_2.e(a0.b_2.n, false)
            val boxHash = composer.P_3
            val boxLocals = composer.m()
            val boxMaterialized = a0.a_2.d(composer, boxModifier)
            // constructor and the setters below are fetched once and reused for the Column node,
            // so both nodes are built the same way.
            val constructor = i_2.b
            // abre o nó de layout do Box
            composer.Y()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = i_2.e
            O.d_2.U(composer, boxPolicy, setMeasurePolicy)
            val setLocals = i_2.d
            O.d_2.U(composer, boxLocals, setLocals)
            val setHash = i_2.f
            // The hash is written only on a fresh insert or when the stored value differs from
            // boxHash.
            if (composer.O_3 || composer.K() != boxHash) {
                k_2.q(boxHash, composer, boxHash, setHash)
            }
            val setModifier = i_2.c
            O.d_2.U(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // valores lembrados entre recomposições
            var sizeStateValue = composer.K()
            // Each remembered value is created only when K returns Composer.Empty, then stored
            // with e0. Later passes rely on K returning them in the same sequence, so these blocks
            // must keep their order.
            val empty = androidx.compose.runtime.Composer.Empty
            if (sizeStateValue === empty) {
                // Starts at V0.j(0L) with structural equality as its policy.
                sizeStateValue = O.d_2.N(V0.j(0L), androidx.compose.runtime.structuralEqualityPolicy<Any?>())
                composer.e0(sizeStateValue)
            }
            val sizeState = sizeStateValue as Z_2<*>
            var brushStateValue = composer.K()
            if (brushStateValue === empty) {
                brushStateValue = O.d_2.F(SizeBrushLambda(sizeState, 0))
                composer.e0(brushStateValue)
            }
            val brushState = brushStateValue as U0_2<*>
            val backgroundPainter = a.a_2.O(R.drawable.maintenance_background, composer, 0)
            val crop = androidx.compose.ui.layout.ContentScale.Crop
            var onSizedValue = composer.K()
            if (onSizedValue === empty) {
                // Writes j of the measured R() result into sizeState whenever it is called.
                onSizedValue = StateUpdateLambda(sizeState, 0)
                composer.e0(onSizedValue)
            }
            val imageModifier = androidx.compose.ui.layout.a_2.d(fill, onSizedValue as c_2<*, *>)
            var drawValue = composer.K()
            if (drawValue === empty) {
                // Case 0 wraps param's c with case 1, which draws with brushState's current Brush.
                drawValue = DrawModifierLambda(brushState, 0)
                composer.e0(drawValue)
            }
            w_2.f(backgroundPainter, null, androidx.compose.ui.draw.a_2.b(imageModifier, drawValue as c_2<*, *>), null, crop, 0.0f, null, composer, 24624, 104)
            val topCenter = a0.b_2.r
            val overlayModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(base, topCenter), 10)
            // There are two stops: Q6.e_2.g passed with 0.2f through h0.w_2.b, then h0.w_2.f. They
            // go as a list to D_2.i for the overlay background.
            val gradientColors = arrayOf(
                h0.w_2(h0.w_2.b(Q6.e_2.g, 0.2f)),
                h0.w_2(h0.w_2.f),
            )
            y.o_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.a(overlayModifier,
                    D_2.i(c8.m_2.y0(gradientColors), 0L, 0.0f, 14)), 1.0f), 1.0f), composer, 0)
            val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(boxScope.a(base, topCenter),
                    1.0f), 24, 0.0f, 2)
            val horizontalCenter = a0.b_2.A
            val columnPolicy = v_2.a(y.j.b, horizontalCenter, composer, 48)
            val columnHash = composer.P_3
            val columnLocals = composer.m()
            val columnMaterialized = a0.a_2.d(composer, columnModifier)
            // abre o nó de layout da Column
            composer.Y()
            if (composer.O_3) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            O.d_2.U(composer, columnPolicy, setMeasurePolicy)
            O.d_2.U(composer, columnLocals, setLocals)
            if (composer.O_3 || composer.K() != columnHash) {
                k_2.q(columnHash, composer, columnHash, setHash)
            }
            O.d_2.U(composer, columnMaterialized, setModifier)
            val columnScope = y_2.a_3
            w_2.f(a.a_2.O(R.drawable.maintenance_image, composer, 0), null, androidx.compose.foundation.layout.c_2.j(base, 140), null, null, 0.0f,
                    null, composer, 432, 120)
            A2.y_2.c(columnScope, 0.0f, composer, 1)
            val title = I9.e_2.z(R.string.maintenance_title, composer)
            val typographyLocal = v0_2.a
            val titleStyle = J.a((composer.k(typographyLocal) as u0_2).h, Q6.e_2.j, 0L, null, null, 0L, null, 0L, null, null, null, 16777214)
            t0_2.c(title, null, 0L, 0L, null, null, null, 0L, null, T0.i_2(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer,
                    0, 0, 130558)
            // The gap is half of field c read from the Q6.b_2.a local.
            A2.y_2.c(columnScope, (composer.k(Q6.b_2.a) as Q6.d_2).c / 2, composer, 0)
            val subtitle = j9.d_2.W(R.string.maintenance_subtitle, composer)
            val subtitleStyle = J.a((composer.k(typographyLocal) as u0_2).i, Q6.e_2.m, 0L, null, null, 0L, null, 0L, null, null, null, 16777214)
            t0_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, T0.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    65022)
            // fecha a Column e o Box
            composer.p(true)
            // Closes the Box. The p(true) just above closes the Column, so these two calls mirror,
            // in reverse, the Y() calls that opened the nodes.
            composer.p(true)
        }
        return B_2.a
    }
}
