package app.scan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Where a scan was taken; all four values are required when decoding.
 */
@Serializable(with = ScanLocationSerializer::class)
data class ScanLocation(
    val latitude: Double,
    val longitude: Double,
    val altitudeMeters: Double,
    val accuracyMeters: Double,
) {
    /**
     * Used by ScanLocationSerializer: seen holds one bit per decoded element, and a missing one
     * is reported by name.
     */
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen: Int, latitude: Double, longitude: Double, altitudeMeters: Double, accuracyMeters: Double) :
        this(latitude, longitude, altitudeMeters, accuracyMeters) {
        // 15 covers the four lowest bits, one per element. For example, seen = 7 lacks the fourth
        // element, accuracyMeters, and the exception names it.
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, ScanLocationSerializer.descriptor)
        }
    }
}
