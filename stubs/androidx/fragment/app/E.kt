// Shrunk name of Fragment.setArguments.
package androidx.fragment.app

import android.os.Bundle

fun Fragment.E(arguments: Bundle?) {
    this.arguments = arguments
}
