// Shrunk name of kotlin.text's StringsKt: K0(n, text) is take(n), L0(n, text) takeLast(n), G0(delimiter, text,
// missing) text.substringAfterLast(delimiter, missing).
package x8

object n_2 {
    @JvmStatic
    fun K0(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun L0(n: Int, text: String): String = text.takeLast(n)

    @JvmStatic
    fun G0(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
