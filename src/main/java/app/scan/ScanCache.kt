package app.scan

/** The Bluetooth state under the name ConfigDispatcher builds the main view model with. */
typealias ScanCache = app.bluetooth.BluetoothManager
