package app.home

import androidx.lifecycle.ViewModel

/** Built by ConfigDispatcher(5), which nothing selects. */
class HomeViewModel : ViewModel()
