// Shrunk name of kotlinx.coroutines' ContextScope (internal): a CoroutineScope.
package G8

interface c_2 : kotlinx.coroutines.CoroutineScope
