// Invented name of an unknown holder of transaction details by index, as ReferenceAdapter's last case
// reads it. Library internal: plain declaration.
package app.ui.actions

import kotlinx.coroutines.flow.StateFlow

interface ResultHolder {
    val state: StateFlow<Results>

    interface Results {
        val transactions: Map<Int, Any?>
    }
}
