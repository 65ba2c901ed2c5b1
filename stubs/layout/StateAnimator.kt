// Invented name of an unknown view animator (setState). Library internal: plain declaration.
package layout

interface StateAnimator {
    fun setState(state: Int)
}
