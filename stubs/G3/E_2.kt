// Shrunk name of kotlinx.serialization's JsonToStringWriter: b the length written, c the char array,
// f(size, extra) makes room for extra more chars, j(text) writes text.
package G3

class E_2 {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Any = CharArray(128)

    fun f(size: Int, extra: Int) {
        val chars = c as CharArray
        if (size + extra > chars.size) c = chars.copyOf(maxOf(size + extra, chars.size * 2))
    }

    fun j(text: String) {
        f(b, text.length)
        text.toCharArray(c as CharArray, b, 0, text.length)
        b += text.length
    }

    override fun toString(): String = String(c as CharArray, 0, b)
}
