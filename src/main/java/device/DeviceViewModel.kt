package device

import androidx.lifecycle.ViewModel

/** Holds this device's Android ID for the lambdas that wait for it. */
class DeviceViewModel(val androidId: String?) : ViewModel()
