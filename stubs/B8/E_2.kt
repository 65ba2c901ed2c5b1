// Shrunk name of kotlinx.coroutines' CoroutineScope.
package B8

interface E_2 : kotlinx.coroutines.CoroutineScope
