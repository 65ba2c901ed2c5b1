// Shrunk name of Compose UI's InputMethodManagerImpl: n its view. Library internal: plain declaration.
package G

interface u_2 {
    val n: Any?
}
