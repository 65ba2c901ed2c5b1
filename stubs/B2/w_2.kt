// Shrunk name of an R8-merged facade of Compose foundation's Image: g(imageVector, description, modifier,
// alignment, contentScale, composer, changed, mask) is Image(imageVector)$default; B(n) is n.sp, as
// TextUnit's packed value (unit type Sp in bits 32-39, the float value below); f is Image(painter), E, e, c,
// h, i the scan screens' pulse modifier, rule word and dividers.
package B2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

object w_2 {
    @JvmStatic
    fun B(n: Int): Long = (1L shl 32) or (n.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(
                imageVector,
                contentDescription,
                modifier,
                alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun g(
        imageVector: n0.e_2,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = g(imageVector.a, contentDescription, modifier, alignment, contentScale, composer, changed, mask)

    /** Image(imageVector, ..., colorFilter)$default: the scan screen's tinted icon (mask bits 3-5 defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(
        imageVector: n0.e_2,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        colorFilter: h0.o_2,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(imageVector.a, contentDescription, modifier, alignment ?: Alignment.Center, colorFilter = colorFilter.filter)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)$default; mask
     * bits are the parameter indices left at their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun f(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        fun given(index: Int) = mask and (1 shl index) == 0
        // A colorFilter that is not an h0.o_2 is dropped and the image draws untinted; Compose's
        // Image applies any ColorFilter given.
        val body: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                (if (given(2)) modifier else null) ?: Modifier,
                (if (given(3)) alignment else null) ?: Alignment.Center,
                (if (given(4)) contentScale else null) ?: ContentScale.Fit,
                if (given(5)) alpha else 1f,
                (if (given(6)) colorFilter as? h0.o_2 else null)?.filter,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The pulse of the scan screen's main button: while [enabled], it scales by what [scale] gives. */
    @JvmStatic
    fun E(modifier: Modifier, enabled: Boolean, scale: () -> Any?): a0.o_2 = a0.o_2.of(
        if (!enabled) modifier else modifier.graphicsLayer {
            val s = (scale() as Number).toFloat()
            scaleX = s
            scaleY = s
        },
    )

    /** One of the scan rules' highlighted words: [text], lit while [highlighted]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(text: String, modifier: Modifier, highlighted: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val accent = androidx.compose.ui.graphics.Color(ui.theme.AppColors.accent.toULong())
            val onAccent = androidx.compose.ui.graphics.Color(ui.theme.AppColors.onAccent.toULong())
            androidx.compose.material3.Text(
                text,
                modifier = modifier
                    .background(if (highlighted) accent else androidx.compose.ui.graphics.Color.Transparent, RoundedCornerShape(4.dp))
                    .padding(vertical = 6.dp),
                color = if (highlighted) onAccent else onAccent.copy(alpha = 0.5f),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A divider across the content width: a line inset by [padding] ([color] and [thickness] are left default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun c(modifier: Modifier?, padding: PaddingValues, color: Long, thickness: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            HorizontalDivider((modifier ?: Modifier).padding(padding))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** HorizontalDivider(modifier, thickness, color)$default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(modifier: Modifier?, unused: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        fun given(index: Int) = mask and (1 shl index) == 0
        val body: @Composable () -> Unit = {
            HorizontalDivider(
                (if (given(0)) modifier else null) ?: Modifier,
                if (given(2)) thickness.dp else androidx.compose.material3.DividerDefaults.Thickness,
                if (given(3)) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.material3.DividerDefaults.color,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** VerticalDivider(modifier, thickness, color)$default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun i(modifier: Modifier?, unused: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) {
        fun given(index: Int) = mask and (1 shl index) == 0
        val body: @Composable () -> Unit = {
            VerticalDivider(
                (if (given(0)) modifier else null) ?: Modifier,
                if (given(2)) thickness.dp else androidx.compose.material3.DividerDefaults.Thickness,
                if (given(3)) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.material3.DividerDefaults.color,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
