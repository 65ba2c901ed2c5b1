// Shrunk name of RxJava 2's CompositeException. Library internal: plain declaration.
package N7

/**
 * No errors gives a null cause here; RxJava's throws IllegalArgumentException.
 */
class b_2(vararg errors: Throwable) : RuntimeException(errors.firstOrNull())
