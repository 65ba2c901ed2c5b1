// Coil's ExifInterfaceInputStream; plain declaration.
package app.io

import java.io.FilterInputStream
import java.io.InputStream

class ExifInputStreamWrapper(input: InputStream, val mode: Int) : FilterInputStream(input)
