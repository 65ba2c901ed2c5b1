// A size unit converter; plain declaration.
package app.unit

interface SizeConverter {
    fun convert(value: Int): Any?
}
