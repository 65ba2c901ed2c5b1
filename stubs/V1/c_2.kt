// Shrunk name of androidx.lifecycle.viewmodel.CreationExtras.
package V1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
