// Another name of coil3.decode.DataSource.
package source

typealias DataSource = coil3.decode.DataSource
