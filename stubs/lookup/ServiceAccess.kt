// Invented name of the Google Analytics measurement service lookup. Library internal: plain declaration.
package lookup

import measurement.MeasurementHost
import measurement.ServiceClient

object ServiceAccess {
    @JvmStatic
    fun clientFor(host: MeasurementHost): ServiceClient = host.serviceClient
}
