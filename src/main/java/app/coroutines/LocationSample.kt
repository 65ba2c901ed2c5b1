/*
 * Pairs a location fix with an optional cell record and an enabled flag, the unit this package
 * queues and persists.
 */
package app.coroutines

import android.location.Location
import radio.observation.CellRecord

class LocationSample(val source: CellRecord?, val location: Location, val enabled: Boolean)
