// Invented name of lifecycle-viewmodel's InitializerViewModelFactory (internal), which viewModelFactory {}
// builds: it hands each creation on to the factory it holds.
package app.viewmodel

import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
