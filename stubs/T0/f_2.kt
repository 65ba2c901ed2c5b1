// Shrunk name of Compose UI's LineHeightStyle.Alignment companion: a is Center (its top ratio).
package T0

object f_2 {
    @JvmField
    val a = 0.5f
}
