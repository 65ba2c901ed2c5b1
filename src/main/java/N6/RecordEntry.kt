package N6

/**
 * One observation as a flat record: radio, id, name, anonymized device key, signal strength and an
 * extra value.
 */
data class RecordEntry(
    val type: RadioType,
    val id: String?,
    val ssid: String?,
    val deviceKey: String,
    val rssi: Int,
    val extra: Any?,
)
