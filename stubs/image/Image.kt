// Another name of coil3.Image.
package image

typealias Image = coil3.Image
