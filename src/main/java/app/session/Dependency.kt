package app.session

import K4.k_2
import K8.c_2

/**
 * The subscriber starts null and can be reassigned after construction.
 */
data class Dependency(
    val mutex: c_2,
    var subscriber: k_2? = null,
)
