// Shrunk name of a Compose UI unit value (a and b its two ints); which one is not known. Library internal:
// plain declaration.
package V0

interface i_2 {
    val a: Int
    val b: Int
}
