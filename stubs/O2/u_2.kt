// Shrunk name of coil3.ImageLoader.
package O2

typealias u_2 = coil3.ImageLoader
