package app.model

import app.scan.ScanType

/** One line of the scan log: a network found in this session. */
data class MonitorItem(val type: ScanType, val name: String, val rssi: Int)
