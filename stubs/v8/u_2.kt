// Shrunk name of a merged Kotlin/Compose helper facade: b(x, y) packs two ints into a long (x high, y low);
// R(amount) is the app's count format (as util.StringResources.formatCount).
package v8

object u_2 {
    @JvmStatic
    fun b(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun R(amount: Long): String = util.StringResources.formatCount(amount)
}
