// Another name of coil3.Uri.
package app.image

typealias ImageUri = coil3.Uri
