package app.chirp.ui

import drawing.DrawArea
import functions.BooleanAction
import geometry.Sizes
import util.Helpers

class CanvasStrokeDrawer(val fraction: Float, val firstColor: Long, val secondColor: Long) : BooleanAction {
    override fun invoke(p0: Any?): Any {
        val drawer = p0 as DrawArea

        val width = Sizes.width(drawer.size())
        val height = Sizes.height(drawer.size())

        // first segment up to the fraction, second segment for the rest, stroke as thick as the canvas
        val start = Helpers.offset(0.0f, height / 2)
        // With width 200 and fraction 0.25, the split falls at x = 50: the first colour covers 0
        // to 50 and the second 50 to 200.
        val split = Helpers.offset(width * fraction, height / 2)
        // Stroke width equals the canvas height, so the line drawn along the middle fills the area
        // as a bar.
        DrawArea.drawLine(drawer, firstColor, start, split, height, 0, 496)

        val restStart = Helpers.offset(width * fraction, height / 2)
        val end = Helpers.offset(width, height / 2)
        DrawArea.drawLine(drawer, secondColor, restStart, end, height, 0, 496)

        return Unit
    }
}
