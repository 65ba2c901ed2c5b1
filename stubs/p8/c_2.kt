// Shrunk name of kotlin.jvm.functions.Function1.
package p8

interface c_2<in P1, out R> : (P1) -> R
