// Shrunk name of Compose UI's FontFamily.Resolver: b(family, weight, style, synthesis) is resolve. Library
// internal: plain declaration.
package N0

interface p_2 {
    fun b(fontFamily: o_2, fontWeight: z_2, fontStyle: Int, fontSynthesis: Int): Any?
}
