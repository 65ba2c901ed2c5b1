// Invented name of Google Analytics measurement's upload service (its components and pending work).
// Library internal: plain declaration.
package app.measure

import measurement.ConfigFetcher
import measurement.EventProcessor
import measurement.LocalStore
import measurement.MeasurementLog
import measurement.NetworkChecker
import measurement.ServiceMonitor
import measurement.ServicePrefs
import measurement.ServiceRunner
import measurement.WorkerThreadComponent

abstract class MeasurementService {
    var monitor: ServiceMonitor? = null
    lateinit var store: LocalStore
    lateinit var prefs: ServicePrefs
    lateinit var fetcher: ConfigFetcher
    lateinit var network: NetworkChecker
    lateinit var processor: EventProcessor
    lateinit var runner: ServiceRunner
    var initialized: Boolean = false
    var initializedCount: Any? = null
    var expectedCount: Any? = null
    var configSource: Any? = null

    abstract fun scheduler(): WorkerThreadComponent

    abstract fun config(): Config

    abstract fun logger(): MeasurementLog

    fun clock() {}

    fun runPending() {}

    interface Config {
        var source: Any?
    }

    companion object {
        @JvmStatic
        fun checkComponent(component: Any?) {}
    }
}
