/*
 * Bundles a coroutine Mutex with an optional, reassignable subscriber slot, null by default.
 */
package app.session

import K4.k_2
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: k_2? = null,
)
