// Coil's ExceptionCatchingSource (an okio ForwardingSource that keeps the exception); plain declaration.
package app.chirp.ui

import okio.ForwardingSource
import okio.Source

class ErrorCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
}
