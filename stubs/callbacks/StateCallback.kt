// Invented name of an R8-merged lambda class; kind 7 is accompanist-permissions' launcher callback: the
// permission state is refreshed, then the result goes to the callback.
package callbacks

import functions.BooleanAction
import permission.SinglePermissionState

/**
 * kind is ignored here: every instance refreshes and forwards, as kind 7.
 */
class StateCallback(private val state: Any?, private val kind: Int, private val callback: Any?) : BooleanAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (state as SinglePermissionState).refreshPermissionStatus()
        (callback as (Any?) -> Any?).invoke(p1)
        return Unit
    }
}
