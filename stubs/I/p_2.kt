// Shrunk name of Compose foundation's SelectionAdjustment: d None, e Word, f Paragraph.
package I

interface p_2 {
    companion object {
        val d: p_2 = object : p_2 {}

        val e: p_2 = object : p_2 {}

        val f: p_2 = object : p_2 {}
    }
}
