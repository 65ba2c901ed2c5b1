// Shrunk name of kotlinx.coroutines.sync.Mutex.
package K8

typealias c_2 = kotlinx.coroutines.sync.Mutex
