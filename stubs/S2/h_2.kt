// Shrunk name of the closeable a coil3 file image source holds (an AutoCloseable, e.g. a disk-cache snapshot).
package S2

typealias h_2 = AutoCloseable
