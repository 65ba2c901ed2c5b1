/*
 * Serializable scan record whose id defaults to a fresh random UUID string when none is given.
 */
package app.scan

import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class Scan(
    val id: String = UUID.randomUUID().toString(),
    val bssid: String?,
    val location: ScanLocation,
    val rssi: Int,
    val type: String?,
    val isSent: Boolean,
    val network: ScanNetwork,
)
