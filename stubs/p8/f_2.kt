// Shrunk name of kotlin.jvm.functions.Function3.
package p8

interface f_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
