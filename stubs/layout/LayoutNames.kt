// Invented names of Compose UI layout internals (LayoutNode, its coordinators and measure pass delegates,
// the placement tracker, the draw scope). Library internal: plain declarations.
package layout

import collection.Vector
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import graphics.DrawCanvas
import layers.DrawLayer

interface TreeNode {
    val delegates: Delegates
    val chain: Chain

    fun childVector(): Vector

    fun childList(): Any

    interface Delegates {
        val measurePass: MeasurePass?
    }

    interface Chain {
        val outer: Any
    }
}

interface MeasurePass {
    var previousOrder: Int
    var placeOrder: Int
    var usageState: Int
    val alignmentLines: AlignmentLines

    fun notifyUnplaced()

    interface AlignmentLines {
        var usedInPass: Boolean
        var previousUsed: Boolean
    }
}

interface LayoutState {
    var nextIndex: Int
    val node: TreeNode
}

interface MeasureDelegate {
    val layoutState: LayoutState

    fun coordinator(): Coordinator
}

interface PlacementScope {
    fun tracker(): Runnable
}

interface Coordinator {
    val lookahead: Placing?

    fun placementFlag(): Placing?

    fun draw(canvas: DrawCanvas, layer: DrawLayer?)

    interface Placing {
        var placing: Boolean
    }

    companion object {
        @JvmField
        val sharedPaint: Any = Any()
    }
}

interface DrawingScope : Density {
    val drawScope: DrawSize
    val layoutDirection: LayoutDirection

    interface DrawSize {
        fun size(): Size
    }
}
