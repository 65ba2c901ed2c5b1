// Shrunk name of okio.FileSystem.
package p9

typealias p_2 = okio.FileSystem
