// Shrunk name of Compose UI's PathNode.ArcTo.
package n0

import androidx.compose.ui.graphics.vector.PathNode

class h_2(
    horizontalEllipseRadius: Float,
    verticalEllipseRadius: Float,
    theta: Float,
    isMoreThanHalf: Boolean,
    isPositiveArc: Boolean,
    arcStartX: Float,
    arcStartY: Float,
) : Node(PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartX, arcStartY))
