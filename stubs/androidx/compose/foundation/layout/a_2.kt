// Shrunk name of Compose foundation's merged PaddingKt: c(start, end, bottom, mask) is
// PaddingValues(start, top, end, bottom)$default with the top (always left at default) dropped by R8;
// mask bits 0-3 are start, top, end, bottom.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import y.O_2

object a_2 {
    @JvmStatic
    fun c(start: Float, end: Float, bottom: Float, mask: Int): O_2 = O_2(
        PaddingValues(
            start = if (mask and 1 == 0) start.dp else 0.dp,
            top = 0.dp,
            end = if (mask and 4 == 0) end.dp else 0.dp,
            bottom = if (mask and 8 == 0) bottom.dp else 0.dp,
        ),
    )

    /** padding(start, top, end, bottom)$default: mask bits 0-3 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 == 0) start.dp else 0.dp,
        top = if (mask and 2 == 0) top.dp else 0.dp,
        end = if (mask and 4 == 0) end.dp else 0.dp,
        bottom = if (mask and 8 == 0) bottom.dp else 0.dp,
    )

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(all) ($default form; the mask leaves nothing at default here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l(modifier: Modifier, all: Float, mask: Int): Modifier = modifier.padding(all.dp)

    /** PaddingValues(horizontal, vertical)$default: mask bits 0-1 leave them at 0. */
    @JvmStatic
    fun a(mask: Int, horizontal: Float): PaddingValues =
        PaddingValues(horizontal = if (mask and 1 == 0) horizontal.dp else 0.dp, vertical = 0.dp)

    /** calculateStartPadding(layoutDirection), in dp. */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** calculateEndPadding(layoutDirection), in dp. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** padding(horizontal, vertical)$default: mask bits 0-1 leave them at 0. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask and 1 == 0) horizontal.dp else 0.dp,
        vertical = if (mask and 2 == 0) vertical.dp else 0.dp,
    )

    /** PaddingValues(horizontal, vertical)$default, as the other callers pass the mask. */
    @JvmStatic
    fun a(mask: Float, horizontal: Float): PaddingValues = a(mask.toInt(), horizontal)

    /** padding(paddingValues). */
    @JvmStatic
    fun j(modifier: Modifier, padding: PaddingValues): a0.o_2 = a0.o_2.of(modifier.padding(padding))

    /** offset { IntOffset }: the block gives the offset as a V0.h_2. */
    @JvmStatic
    fun h(modifier: Modifier, offset: p8.c_2<*, *>): a0.o_2 = a0.o_2.of(
        modifier.offset {
            @Suppress("UNCHECKED_CAST")
            val packed = ((offset as p8.c_2<Any?, Any?>).invoke(this) as V0.h_2).a
            androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
        },
    )

    /** aspectRatio(ratio). */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): a0.o_2 = a0.o_2.of(modifier.aspectRatio(ratio))

    /** padding(all). */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): a0.o_2 = a0.o_2.of(modifier.padding(all.dp))

    /** height(intrinsicSize), the enum unboxed by R8 to its ordinal + 1 (1 Min, 2 Max). */
    @JvmStatic
    fun g(modifier: Modifier, intrinsicSize: Int): a0.o_2 =
        a0.o_2.of(modifier.height(if (intrinsicSize == 2) IntrinsicSize.Max else IntrinsicSize.Min))

    /** An unidentified modifier of this facade taking an Int; it is left as given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(modifier: Modifier, value: Int): a0.o_2 = a0.o_2.of(modifier)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): a0.o_2 =
        a0.o_2.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): a0.o_2 =
        a0.o_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(horizontal, vertical)$default with the horizontal padding given as a whole number. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier = m(modifier, horizontal.toFloat(), vertical, mask)
}
