// Shrunk name of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias u_2 = LifecycleOwner
