package app.torlanex

import app.scan.ScanNetwork
import app.scan.ScanType
import radio.observation.CdmaSignal
import radio.observation.CellRecord
import radio.observation.GsmSignal
import radio.observation.LteSignal
import radio.observation.NrSignal
import radio.observation.TdscdmaSignal

/** A network seen by a scanner, as stored: its address or cell key, its signal and what it is. */
class NetworkRecord(val bssid: String, val rssi: Int, val network: ScanNetwork) : CellRecord {
    /**
     * The key joins the scan type and the address, so a GSM record and a Wi-Fi record with the
     * same bssid string stay apart, as GSM:x and WIFI:x.
     */
    override fun key(): Any = "${network.type}:$bssid"

    /**
     * An mcc or mnc string that is not a number becomes null instead of failing. CDMA records
     * carry no mcc or mnc. A NetworkRecord comes back unchanged.
     */
    companion object {
        /** The stored form of a record from the Wi-Fi, Bluetooth or cell scanners; null for others. */
        fun of(record: CellRecord): NetworkRecord? = when (record) {
            is NetworkRecord -> record
            is GsmSignal -> NetworkRecord(record.bssid, record.rssi, ScanNetwork(record.ssid, ScanType.GSM,
                mcc = record.mcc?.toIntOrNull(), mnc = record.mnc?.toIntOrNull(), lac = record.lac, cellId = record.cellId))
            is LteSignal -> NetworkRecord(record.bssid, record.rssi, ScanNetwork(record.ssid, ScanType.LTE,
                mcc = record.mcc?.toIntOrNull(), mnc = record.mnc?.toIntOrNull(), tac = record.tac, cellIdentity = record.cellId))
            is NrSignal -> NetworkRecord(record.bssid, record.rssi, ScanNetwork(record.ssid, ScanType.NR,
                mcc = record.mcc?.toIntOrNull(), mnc = record.mnc?.toIntOrNull(), tac = record.tac, nrCellId = record.nci))
            is TdscdmaSignal -> NetworkRecord(record.bssid, record.rssi, ScanNetwork(record.ssid, ScanType.TDSCDMA,
                mcc = record.mcc?.toIntOrNull(), mnc = record.mnc?.toIntOrNull(), lac = record.lac, cellId = record.cellId))
            is CdmaSignal -> NetworkRecord(record.bssid, record.rssi, ScanNetwork(record.ssid, ScanType.CDMA,
                cellId = record.cellId, systemId = record.systemId, baseStationId = record.baseStationId))
            else -> null
        }
    }
}
