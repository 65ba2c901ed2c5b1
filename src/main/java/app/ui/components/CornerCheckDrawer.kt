/*
 * Draws an outline whose top-left and bottom-right corners are cut diagonally, plus coloured
 * strokes that either sit still as two corner brackets or travel round the outline as progress
 * grows. Every size comes from the draw scope's current size and cornerRadius, so the shapes scale
 * with the element. In the complete state two coloured paths advance with progress and two
 * outline-coloured paths follow behind them, painting over the coloured trail. Each path on the
 * left has a twin rotated 180 degrees about the centre.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.math.sqrt
import ui.theme.AppColors

/**
 * Its function type matches the block that Modifier.drawWithContent takes; progress scales both
 * travel distances linearly, 0 being the start point and 1 the full length.
 */
class CornerCheckDrawer(
    private val cornerRadius: Dp,
    private val isComplete: Boolean,
    private val progress: Float,
    private val color: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            val width = size.width
            val height = size.height
            // The corner cut is radiusPx long along each axis; the examples below use a 300 by 300
            // px area with radiusPx 30.
            val radiusPx = cornerRadius.toPx()

            // Derived sizes for the cuts
            val leftCutHeight = 2 * height / 3f
            // Left edge between two-thirds height and the start of the top-left cut, 200 minus 30
            // = 170 in the example; the diagonal cut below is about 42.43 long.
            val leftRun = leftCutHeight - radiusPx
            val rightCutHeight = height / 3f
            val radiusD = radiusPx.toDouble()
            val diagonalSquares = sqrt(2.0) * radiusD
            val rightEdgeBottom = height - radiusPx
            val bottomEdgeEnd = width - radiusPx
            val widthD = width.toDouble()
            // Bracket leg along the top and bottom edges, 120 for width 300; bottomRun is the rest
            // of the bottom edge before the cut, 270 minus 120 = 150.
            val cutLength = (widthD * 0.4).toFloat()
            val bottomRun = bottomEdgeEnd - cutLength

            // Outline with the top-left and bottom-right corners cut diagonally
            val path = Path().apply {
                moveTo(0f, height)
                lineTo(0f, radiusPx)
                lineTo(radiusPx, 0f)
                lineTo(width, 0f)
                lineTo(width, rightEdgeBottom)
                lineTo(bottomEdgeEnd, height)
                close()
            }
            // Drawn first so every later stroke lies on top; the 20 px stroke is centred on the
            // path, so half its width lies outside the area along the outer edges.
            drawPath(
                path = path,
                color = AppColors.outline,
                style = Stroke(width = 20f)
            )

            if (isComplete) {
                // Segments that travel along the outline according to progress
                val progressD = progress.toDouble()
                val firstLeg = leftRun.toDouble()
                val secondLeg = firstLeg + diagonalSquares
                val thirdLegLength = bottomEdgeEnd.toDouble()
                val thirdLeg = secondLeg + thirdLegLength
                // Distance of the coloured front from two-thirds height on the left edge, going
                // up, along the cut and top edge, then down the right edge; in the example the
                // full length is 100 + 482.43 = 582.43.
                val outerTravel = (rightCutHeight + thirdLeg) * progressD
                val innerFirstLeg = (cutLength + rightEdgeBottom).toDouble()
                // Distance of the outline-coloured trail from the end of the bottom bracket,
                // covering the bottom leg, left edge, cut and top edge up to the right bracket;
                // 120 + 270 + 42.43 + 150 = 582.43 at progress 1 in the example.
                val innerTravel = (innerFirstLeg + diagonalSquares + bottomRun) * progressD

                val checkPath = Path().apply {
                    moveTo(cutLength, height)
                    // The branches pick the segment holding the front: left edge, diagonal cut,
                    // top edge, then right edge; the first two keep the whole bottom-left bracket
                    // as a tail.
                    if (outerTravel <= firstLeg) {
                        lineTo(0f, height)
                        lineTo(0f, height - rightCutHeight)
                        lineTo(0f, leftCutHeight - outerTravel.toFloat())
                    } else if (outerTravel <= secondLeg) {
                        lineTo(0f, height)
                        lineTo(0f, rightEdgeBottom)
                        lineTo(0f, radiusPx)
                        // Distance along the 45-degree cut is split equally into x and y by
                        // dividing by the square root of 2, moving from (0, radius) toward
                        // (radius, 0).
                        val step = outerTravel - firstLeg
                        lineTo((step / sqrt(2.0)).toFloat(), (radiusD - step / sqrt(2.0)).toFloat())
                    } else if (outerTravel <= thirdLeg) {
                        // The bottom tail stays until the front is 40 percent of thirdLegLength
                        // past the cut, 108 px in the example, after which the path restarts at
                        // two-thirds height. At progress 0.5 the front is at 291.2, 78.8 past the
                        // cut, so the tail stays and the front ends at x = 108.8.
                        if (outerTravel - secondLeg < thirdLegLength * 0.4) {
                            moveTo(cutLength, height)
                            lineTo(0f, height)
                            lineTo(0f, rightEdgeBottom)
                        } else {
                            moveTo(0f, leftCutHeight)
                        }
                        lineTo(0f, radiusPx)
                        lineTo(radiusPx, 0f)
                        lineTo((outerTravel - firstLeg - diagonalSquares + radiusD).toFloat(), 0f)
                    } else {
                        moveTo(radiusPx, 0f)
                        lineTo(width, 0f)
                        // Runs down the right edge; at progress 1 the front stops at one-third
                        // height, the end of the top-right bracket.
                        lineTo(width, (outerTravel - thirdLeg.toFloat()).toFloat())
                    }
                }

                val rightCutStart = width - cutLength
                // Each point is the matching point of checkPath rotated 180 degrees, (x, y)
                // becoming (width - x, height - y), so both fronts move the same distance
                // together.
                val checkPathOther = Path().apply {
                    moveTo(rightCutStart, 0f)
                    if (outerTravel <= firstLeg) {
                        lineTo(width, 0f)
                        lineTo(width, rightCutHeight)
                        lineTo(width, rightCutHeight + outerTravel.toFloat())
                    } else if (outerTravel <= secondLeg) {
                        lineTo(width, 0f)
                        lineTo(width, rightCutHeight)
                        val rightRunEnd = leftRun + rightCutHeight
                        lineTo(width, rightRunEnd)
                        val step = outerTravel - firstLeg
                        lineTo((widthD - step / sqrt(2.0)).toFloat(), (step / sqrt(2.0) + rightRunEnd).toFloat())
                    } else if (outerTravel <= thirdLeg) {
                        if (outerTravel - secondLeg < 0.4 * thirdLegLength) {
                            moveTo(rightCutStart, 0f)
                            lineTo(width, 0f)
                            lineTo(width, rightCutHeight)
                        } else {
                            moveTo(width, rightCutHeight)
                        }
                        lineTo(width, leftRun + rightCutHeight)
                        lineTo(bottomEdgeEnd, height)
                        lineTo((thirdLegLength - (outerTravel - firstLeg - diagonalSquares)).toFloat(), height)
                    } else {
                        moveTo(bottomEdgeEnd, height)
                        lineTo(0f, height)
                        lineTo(0f, (height - (outerTravel - thirdLeg.toFloat())).toFloat())
                    }
                }

                val cutLengthD = cutLength.toDouble()
                // Drawn later in the outline colour, this trail covers the coloured stroke behind
                // its own front. At progress 0.5 in the example it covers from (120, 300) up the
                // left edge to y = 128.8, leaving colour from there round the cut to x = 108.8.
                val innerPath = Path().apply {
                    moveTo(cutLength, height)
                    if (innerTravel <= cutLengthD) {
                        lineTo(cutLength - innerTravel.toFloat(), height)
                    } else if (innerTravel <= innerFirstLeg) {
                        lineTo(0f, height)
                        lineTo(0f, (height - (innerTravel - cutLengthD)).toFloat())
                    } else {
                        val edgeD = rightEdgeBottom.toDouble()
                        val innerSecondLeg = cutLengthD + diagonalSquares + edgeD
                        if (innerTravel <= innerSecondLeg) {
                            lineTo(0f, height)
                            lineTo(0f, radiusPx)
                            val step = innerTravel - cutLengthD - edgeD
                            lineTo((step / sqrt(2.0)).toFloat(), (radiusD - step / sqrt(2.0)).toFloat())
                        } else {
                            moveTo(0f, radiusPx + leftRun)
                            lineTo(0f, radiusPx)
                            lineTo(radiusPx, 0f)
                            // At progress 1 this x equals radius + bottomRun, which is width -
                            // cutLength, so the trail stops where the top-right bracket starts.
                            lineTo((radiusD + innerTravel - innerSecondLeg.toFloat()).toFloat(), 0f)
                        }
                    }
                }

                val innerPathOther = Path().apply {
                    moveTo(rightCutStart, 0f)
                    if (innerTravel <= cutLengthD) {
                        lineTo(rightCutStart + innerTravel.toFloat(), 0f)
                    } else if (innerTravel <= innerFirstLeg) {
                        lineTo(width, 0f)
                        lineTo(width, (innerTravel - cutLengthD).toFloat())
                    } else {
                        val edgeD = rightEdgeBottom.toDouble()
                        val innerSecondLeg = cutLengthD + diagonalSquares + edgeD
                        if (innerTravel <= innerSecondLeg) {
                            lineTo(width, 0f)
                            lineTo(width, rightEdgeBottom)
                            val step = innerTravel - cutLengthD - edgeD
                            lineTo(width - (step / sqrt(2.0)).toFloat(), (step / sqrt(2.0) + edgeD).toFloat())
                        } else {
                            moveTo(width, rightEdgeBottom - leftRun)
                            lineTo(width, rightEdgeBottom)
                            lineTo(bottomEdgeEnd, height)
                            // At progress 1 this x reaches cutLength, the end of the bottom-left
                            // bracket.
                            lineTo((thirdLegLength - (innerTravel - innerSecondLeg.toFloat())).toFloat(), height)
                        }
                    }
                }

                drawPath(
                    path = checkPath,
                    color = color,
                    style = Stroke(width = 20f)
                )
                drawPath(
                    path = checkPathOther,
                    color = color,
                    style = Stroke(width = 20f)
                )
                // Outline-coloured paths go after the coloured ones; with the order reversed the
                // whole coloured trail would stay visible.
                drawPath(
                    path = innerPath,
                    color = AppColors.outline,
                    style = Stroke(width = 20f)
                )
                drawPath(
                    path = innerPathOther,
                    color = AppColors.outline,
                    style = Stroke(width = 20f)
                )

            } else {
                // Static state: two L-shaped brackets, each with a cutLength leg along an edge and
                // a one-third-height leg along a side.
                val checkmarkDonePath = Path().apply {
                    moveTo(cutLength, height)
                    lineTo(0f, height)
                    lineTo(0f, height - rightCutHeight)
                }

                val checkmarkDonePathOther = Path().apply {
                    moveTo(width - cutLength, 0f)
                    lineTo(width, 0f)
                    lineTo(width, rightCutHeight)
                }

                // Left side
                drawPath(
                    path = checkmarkDonePath,
                    color = color,
                    style = Stroke(width = 20f)
                )

                // Right side
                drawPath(
                    path = checkmarkDonePathOther,
                    color = color,
                    style = Stroke(width = 20f)
                )

            }
            // Content is drawn last, so it appears above the outline and every stroke.
            drawContent()
        }
    }
}
