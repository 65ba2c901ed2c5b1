// Shrunk name of timber.log.Timber: a is Timber.Forest, whose c(t) logs t as an error.
package ha

import timber.log.Timber

object b_2 {
    @JvmField
    val a = Forest

    object Forest {
        fun c(t: Throwable) = Timber.e(t)
    }
}
