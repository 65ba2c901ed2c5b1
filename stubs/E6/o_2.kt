// Shrunk name of an app merged lambda class (kind, captured); kind 6 gives the current value of an
// animation (the scan button's pulse).
package E6

class o_2(@JvmField val kind: Int, @JvmField val captured: Any?) : p8.a_2<Any?> {
    override fun invoke(): Any? = (captured as t.I_2).q.value
}
