// Shrunk name of okio.Path.
package p9

typealias z_2 = okio.Path
