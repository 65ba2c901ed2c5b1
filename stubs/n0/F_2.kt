// Shrunk name of Compose UI's vector defaults: a is DefaultFillType (NonZero).
package n0

object F_2 {
    @JvmField
    val a: Int = 0
}
