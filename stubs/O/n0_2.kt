// Shrunk name of the Compose runtime's recompose scope: the app's code puts the lambda that
// replays a composable into its field d.
package O

class n0_2 {
    @JvmField
    var d: Any? = null
}
