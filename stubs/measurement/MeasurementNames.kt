// Invented names of Google Analytics measurement internals (the background session, the measurement
// host and its service client, the upload components). Library internal: plain declarations.
package measurement

import android.database.sqlite.SQLiteDatabase
import app.measure.MeasurementService

/** One log level: log takes the values to log and the message. */
class LogLevel {
    fun log(vararg values: Any?) {}
}

class MeasurementLog {
    @JvmField val infoLog = LogLevel()
    @JvmField val verboseLog = LogLevel()
    @JvmField val errorLog = LogLevel()
    @JvmField val traceLog = LogLevel()
    @JvmField val debugLog = LogLevel()
}

class Flag(private val value: Any?) {
    fun get(context: Any?): Any? = value
}

object Flags {
    @JvmField val timerBeforeAlarm = Flag(false)
    @JvmField val notifyServiceInBackground = Flag(false)
    @JvmField val triggerUriMaxAge = Flag(0L)
}

interface WorkerThreadComponent {
    fun checkOnWorkerThread() {}
}

interface BackgroundTask {
    val sessionRef: SessionRef
    val elapsedTime: Long
    val timestampMillis: Long

    interface SessionRef {
        val owner: Any
    }
}

interface SessionManager : WorkerThreadComponent {
    var inBackground: Boolean
    val host: Any
    val engagementTracker: EngagementTracker

    fun logger(): MeasurementLog

    fun preferences(): Preferences

    fun serviceClient(): ServiceClient

    interface Preferences {
        val backgroundedFlag: java.util.concurrent.atomic.AtomicBoolean
    }

    interface EngagementTracker {
        val alarm: Any

        fun update(foreground: Boolean, force: Boolean, elapsedTime: Long)
    }
}

interface EngagementAlarm {
    fun cancel()
}

interface HostConfig {
    fun isStandalone(): Boolean

    fun isEnabled(context: Any?, flag: Flag): Boolean
}

interface Eligibility : WorkerThreadComponent {
    fun eligibilityStatus(): Long
}

interface ServiceClient : WorkerThreadComponent {
    val host: Any

    fun checkReady() {}

    fun isRemote(): Boolean

    fun remoteInfo(): RemoteInfo

    fun buildRequest(flag: Boolean): Any?

    fun enqueue(task: Runnable)

    interface RemoteInfo {
        fun serviceVersion(): Int
    }
}

interface MeasurementHost {
    val config: HostConfig
    val eligibility: Eligibility
    val serviceClient: ServiceClient
    val logger: MeasurementLog

    companion object {
        @JvmStatic fun checkInitialized(component: Any?) {}
        @JvmStatic fun checkActive(component: Any?) {}
        @JvmStatic fun checkLogger(component: Any?) {}
    }
}

class ServiceTask(@JvmField val client: ServiceClient, @JvmField val request: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class MeasurementTask(@JvmField val kind: Int) : Runnable {
    @JvmField
    var target: Any? = null

    override fun run() {}
}

class ServiceRunner(@JvmField val service: MeasurementService)

class ServiceMonitor(@JvmField val service: MeasurementService)

open class ServiceComponent(@JvmField val service: MeasurementService) : WorkerThreadComponent {
    fun initialize() {}
}

class LocalStore(service: MeasurementService) : ServiceComponent(service) {
    fun runMaintenance() {}

    fun checkReady() {}

    fun isAvailable(): Boolean = false

    fun database(): SQLiteDatabase = SQLiteDatabase.create(null)

    fun logger(): MeasurementLog = MeasurementLog()
}

class ServicePrefs(service: MeasurementService) : ServiceComponent(service) {
    @JvmField
    val firstOpenTime = LongPref()

    class LongPref {
        private var value = 0L

        fun get(): Long = value

        fun set(value: Long) {
            this.value = value
        }
    }
}

class ConfigFetcher(service: MeasurementService) : ServiceComponent(service)

class NetworkChecker(service: MeasurementService, @JvmField val kind: Int) : ServiceComponent(service)

class EventProcessor(service: MeasurementService) : ServiceComponent(service)
