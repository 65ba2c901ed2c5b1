// Shrunk name of an app merged lambda class (state, kind) of the scan screen: kind 8 shows the scan rules
// (sets its state to true).
package B6

class a_2(@JvmField val state: O.Z_2<*>, @JvmField val kind: Int) : p8.a_2<Unit> {
    override fun invoke() {
        state.setValue(true)
    }
}
