// Shrunk name of kotlin.jvm.functions.Function2.
package p8

interface e_2<in P1, in P2, out R> : (P1, P2) -> R
