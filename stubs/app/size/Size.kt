// Another name of coil3.size.Size.
package app.size

typealias Size = coil3.size.Size
