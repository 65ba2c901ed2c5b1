// Shrunk name of Compose UI's TextInputServiceAndroid: a its view. Library internal: plain declaration.
package G

interface A_2 {
    val a: android.view.View
}
