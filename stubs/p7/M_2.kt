// Shrunk name of ktor's URLProtocol: a is its name.
package p7

interface M_2 {
    val a: String
}
