// Invented name of Kotlin's IntRange as the lazy list's nearest range. Library internal: plain declaration.
package ranges

typealias IndexRange = kotlin.ranges.IntRange
