// Shrunk name of a Kotlin/Crashlytics string-concatenation helper.
package strings

object MessageBuilder {
    @JvmStatic
    fun missingProperties(sb: StringBuilder, prefix: String): String = prefix + sb

    /** a and b followed by the end char, e.g. concat('.', "Can't open ", url). */
    @JvmStatic
    fun concat(end: Char, a: String, b: String?): String = a + b + end

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, text: String, end: Char): String = sb.append(text).append(end).toString()
}
