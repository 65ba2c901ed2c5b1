package app.info

import androidx.lifecycle.ViewModel

/**
 * InfoState has no members, and InfoViewModel holds one only as its state.
 */
class InfoState

/** Built by ConfigDispatcher(9), which nothing selects. */
class InfoViewModel(val state: InfoState) : ViewModel()
