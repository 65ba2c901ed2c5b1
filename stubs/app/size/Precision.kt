// Another name of coil3.size.Precision.
package app.size

typealias Precision = coil3.size.Precision
