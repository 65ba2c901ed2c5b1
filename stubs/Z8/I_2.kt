// Shrunk name of kotlinx.serialization's StringOps: a the escape strings by char code, b the escape
// markers by char code, a(builder, value) printQuoted. Library internal: plain declaration (no char is marked for escaping).
package Z8

object I_2 {
    @JvmField
    val a: Array<String?> = arrayOfNulls(0)

    @JvmField
    val b: ByteArray = ByteArray(0)

    /** printQuoted: appends value in quotes. */
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        // Nothing is escaped here, while the library's printQuoted escapes quotes, backslashes and
        // control chars.
        builder.append('"').append(value).append('"')
    }
}
