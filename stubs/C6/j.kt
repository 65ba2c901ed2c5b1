// Shrunk name of an app merged lambda class (state, kind, captured) giving a derived value; kind 3 is the
// scan screen's count of data-chips characters already shown: the text's length less those still being
// revealed.
package C6

class j(@JvmField val state: Any?, @JvmField val kind: Int, @JvmField val captured: Any?) : () -> Any? {
    override fun invoke(): Any? =
        (state as app.monitor.MonitorState).totalDataChips.length - (captured as O.d0_2).h()
}
