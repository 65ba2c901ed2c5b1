// Shrunk name of androidx.lifecycle's ViewModelStoreOwner (what viewModels' owner producer gives).
package androidx.lifecycle

typealias c0_2 = ViewModelStoreOwner
