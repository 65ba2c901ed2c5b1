// Invented name of a Play services sign-out task (its connection). Library internal: plain declaration.
package signin

interface SignOutTask {
    val connection: Any
}
