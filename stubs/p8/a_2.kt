// Shrunk name of kotlin.jvm.functions.Function0.
package p8

interface a_2<out R> : () -> R
