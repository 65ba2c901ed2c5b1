// Shrunk name of an R8-merged lambda class of the app implementing FlowCollector (here the main view
// model's connection collector: target, kind, scope). No job reaches it: plain declaration.
package E

import kotlinx.coroutines.flow.FlowCollector

class h0_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val scope: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
