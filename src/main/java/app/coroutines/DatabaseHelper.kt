package app.coroutines

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.location.Location
import app.model.MonitorItem
import app.scan.Scan
import app.scan.ScanLocation
import app.scan.ScanNetworkSerializer
import app.scan.ScanType
import app.timer.PausedTimer
import app.timer.RunningTimer
import app.timer.TimerState
import app.torlanex.NetworkRecord
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import radio.observation.CellRecord
import kotlin.coroutines.coroutineContext

/**
 * The local store of scans: the table `scans` that the upload reads, and the networks seen in the
 * current scan session (table `seen`), whose counts, log and timer the scan screen shows.
 *
 * The scanners put what they see into [queue]; while a session runs ([job]), a loop writes it to
 * the tables, a timer counts the seconds without a new network, and another shows the time.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {
    /** The distinct networks of the session, by kind. */
    data class ScanCounts(val wifi: Int = 0, val bluetooth: Int = 0, val cells: Int = 0)

    /**
     * A session that fails cancels only its own job, and the SupervisorJob keeps the scope usable
     * for the next start().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Stored network JSON with fields the serializer doesn't know still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * No capacity is given, so the bound is Integer.MAX_VALUE and offer in add fails only past
     * that.
     */
    val queue = LinkedBlockingQueue<LocationSample>()

    /** Where the device was last seen; records loaded without a location of their own get it. */
    @Volatile
    var lastLocation: Location? = null

    /** The running session, and when it started (0 when none runs). */
    var job: Job? = null
    /**
     * Another name for job. Setting it replaces the session job without cancelling the old one.
     */
    var scanJob: Job?
        get() = job
        set(value) {
            job = value
        }
    var startTime: Long = 0L
    var lastUpdateTime: Long
        get() = startTime
        set(value) {
            startTime = value
        }

    /** Milliseconds since a network was last found (or the store last reloaded). */
    @Volatile
    var idleMillis: Long = 0L

    /** Fires each second once [idleMillis] has reached 30 s. */
    val signal = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** A quiet spell: time to send what was stored. */
    val events: Flow<Unit> get() = signal

    /**
     * One buffered slot with DROP_OLDEST means tryEmit never fails, and several full batches that
     * nobody has collected yet show up as one signal.
     */
    private val fullBatch = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** A full batch of unsent scans is waiting. */
    val updates: Flow<Unit> get() = fullBatch

    /** True when nothing new was found for a while: the screen shows a hint. */
    val hintFlow: Flow<Boolean> get() = signal.map { true }

    private val log = MutableStateFlow<List<MonitorItem>>(emptyList())

    /** The networks found in the session, newest first. */
    val statusFlow: StateFlow<List<MonitorItem>> get() = log

    private val counts = MutableStateFlow(ScanCounts())

    /** The distinct networks found in the session. */
    val yieldFlow: StateFlow<ScanCounts> get() = counts

    val timer = MutableStateFlow<TimerState>(PausedTimer(0L))

    /** The session time as "mm:ss" (or "hh:mm:ss"), each second. */
    val display = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val timerFlow: Flow<String> get() = display

    /**
     * -1 means the count is unknown, and the next persist reads it again from the table.
     */
    @Volatile
    private var unsent = -1

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE scans (id TEXT PRIMARY KEY NOT NULL, bssid TEXT, rssi INTEGER NOT NULL, type TEXT, " +
                "isSent INTEGER NOT NULL DEFAULT 0, latitude REAL NOT NULL, longitude REAL NOT NULL, " +
                "altitudeMeters REAL NOT NULL, accuracyMeters REAL NOT NULL, network TEXT NOT NULL, createdAt INTEGER NOT NULL)"
        )
        // key is the primary key, so a second insert of the same network conflicts and persist can
        // tell a first sighting from a repeat.
        db.execSQL("CREATE TABLE seen (key TEXT PRIMARY KEY NOT NULL, type TEXT NOT NULL)")
    }

    /**
     * A change of VERSION discards every stored scan, sent or not, together with the session's
     * networks.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS scans")
        db.execSQL("DROP TABLE IF EXISTS seen")
        onCreate(db)
    }

    /** Starts a session: the writer, the quiet-spell timer and the clock. */
    @Synchronized
    fun start() {
        // Does nothing while a session runs. Once the session job has ended, a call starts a fresh
        // session.
        if (job?.isActive == true) return
        val now = System.currentTimeMillis()
        startTime = now
        idleMillis = 0L
        timer.value = RunningTimer(now, 0L)
        // All three loops are children of one job, so cancelling job stops all of them.
        job = scope.launch {
            launch { runQueueWriter() }
            launch { runIdleTimer() }
            launch { ElapsedTimeReporter(this@DatabaseHelper).run() }
        }
    }

    /** Stops the session clock where it is (the scanners are paused). */
    fun pause() {
        val running = timer.value as? RunningTimer ?: return
        timer.value = PausedTimer(running.elapsedMillis())
    }

    fun resume() {
        val paused = timer.value as? PausedTimer ?: return
        // The new RunningTimer starts now and carries the elapsed time forward, so the paused span
        // is not counted.
        timer.value = RunningTimer(System.currentTimeMillis(), paused.elapsedMillis)
    }

    /** Writes queued samples until the session ends. */
    suspend fun runQueueWriter() {
        // Captured here because ensureActive must test the session, not the inner runBlocking.
        // runInterruptible interrupts the thread on cancellation, so a blocking wait in the loop
        // ends.
        val session = coroutineContext.job
        runInterruptible(Dispatchers.IO) {
            runBlocking {
                QueueDrainLoop({ session.ensureActive(); true }, this@DatabaseHelper).run()
            }
        }
    }

    /** Counts the seconds without a new network. */
    suspend fun runIdleTimer() {
        IdleTimeout(this).run()
    }

    /** Queues [record] as seen where the device was last located; false when no location is known yet. */
    fun add(record: CellRecord): Boolean {
        val location = lastLocation ?: return false
        return queue.offer(LocationSample(record, location, true))
    }

    /** Stores one sample: a network seen for the first time in the session becomes a scan to send. */
    fun persist(sample: LocationSample) {
        // A sample with no source, or one NetworkRecord.of can't read, is dropped.
        val record = sample.source?.let { NetworkRecord.of(it) } ?: return
        val location = sample.location
        val type = record.network.type
        val db = writableDatabase
        var isNew = false
        // The seen row and its scan row commit together, so a network is never marked seen without
        // its scan.
        db.beginTransaction()
        try {
            val seen = ContentValues().apply {
                put("key", record.key().toString())
                put("type", type.name)
            }
            // The insert returns -1 when the key already exists, so isNew is true only the first
            // time a key is seen in a session.
            isNew = db.insertWithOnConflict("seen", null, seen, SQLiteDatabase.CONFLICT_IGNORE) != -1L
            if (isNew) {
                val scan = Scan(
                    bssid = record.bssid,
                    location = ScanLocation(location.latitude, location.longitude, location.altitude, location.accuracy.toDouble()),
                    rssi = record.rssi,
                    type = type.name,
                    isSent = false,
                    network = record.network,
                )
                db.insertOrThrow("scans", null, valuesOf(scan))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Counts, log and batch count change only after a commit, and only for a new network.
        if (!isNew) return
        idleMillis = 0L
        val now = counts.value
        counts.value = when (type) {
            ScanType.WIFI -> now.copy(wifi = now.wifi + 1)
            // Classic and low-energy Bluetooth share one counter.
            ScanType.BLUETOOTH, ScanType.BLE -> now.copy(bluetooth = now.bluetooth + 1)
            else -> now.copy(cells = now.cells + 1)
        }
        // Newest first, trimmed to LOG_SIZE (50) entries.
        log.value = (listOf(MonitorItem(type, record.network.name ?: record.bssid, record.rssi)) + log.value).take(LOG_SIZE)
        // Counted once from the table, then kept in memory. For example, 299 unsent plus this scan
        // gives 300, a multiple of BATCH, so fullBatch fires; it fires again at 600.
        if (unsent < 0) unsent = countUnsent()
        unsent++
        if (unsent >= BATCH && unsent % BATCH == 0) fullBatch.tryEmit(Unit)
    }

    /** The stored scans not sent yet. */
    fun readAll(): List<Scan> = query("SELECT * FROM scans WHERE isSent = 0 ORDER BY createdAt", emptyArray())

    /**
     * Oldest first. limit is passed as a string argument.
     */
    fun getUnsentList(limit: Int): List<Scan> =
        query("SELECT * FROM scans WHERE isSent = 0 ORDER BY createdAt LIMIT ?", arrayOf(limit.toString()))

    /** Writes the given scans back (e.g. marked sent). */
    fun updateAll(list: List<Scan>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            list.forEach {
                val sent = ContentValues().apply { put("isSent", if (it.isSent) 1 else 0) }
                db.update("scans", sent, "id = ?", arrayOf(it.id))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // isSent values have changed, so the count is read again on the next persist.
        unsent = -1
    }

    /** Deletes every scan, sent or not. */
    fun clearAll() {
        writableDatabase.delete("scans", null, null)
        // No rows remain, so the count is known to be 0 without a query.
        unsent = 0
    }

    /** Forgets the session: its networks, counts and log. */
    fun clearTables() {
        // Only the session's table is emptied. The stored scans stay for the upload.
        writableDatabase.delete("seen", null, null)
        counts.value = ScanCounts()
        log.value = emptyList()
        timer.value = PausedTimer(0L)
        display.tryEmit("00:00")
    }

    /** Reads the session's counts again from the tables and starts a new quiet spell. */
    suspend fun reload() = withContext(Dispatchers.IO) {
        // Starts a new quiet spell and takes the unsent count from the table.
        idleMillis = 0L
        unsent = countUnsent()
        readableDatabase.rawQuery("SELECT type, COUNT(*) FROM seen GROUP BY type", null).use { cursor ->
            var result = ScanCounts()
            while (cursor.moveToNext()) {
                val n = cursor.getInt(1)
                // valueOf throws IllegalArgumentException when a stored type is not a ScanType
                // constant.
                result = when (ScanType.valueOf(cursor.getString(0))) {
                    ScanType.WIFI -> result.copy(wifi = result.wifi + n)
                    ScanType.BLUETOOTH, ScanType.BLE -> result.copy(bluetooth = result.bluetooth + n)
                    else -> result.copy(cells = result.cells + n)
                }
            }
            counts.value = result
        }
    }

    /**
     * 0 when there are no rows.
     */
    private fun countUnsent(): Int =
        readableDatabase.rawQuery("SELECT COUNT(*) FROM scans WHERE isSent = 0", null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    private fun query(sql: String, args: Array<String>): List<Scan> =
        readableDatabase.rawQuery(sql, args).use { cursor ->
            val scans = ArrayList<Scan>(cursor.count)
            while (cursor.moveToNext()) scans.add(scanOf(cursor))
            scans
        }

    private fun scanOf(cursor: Cursor): Scan {
        // Throws when the column is missing from the row.
        fun column(name: String) = cursor.getColumnIndexOrThrow(name)
        return Scan(
            id = cursor.getString(column("id")),
            bssid = cursor.getString(column("bssid")),
            location = ScanLocation(
                cursor.getDouble(column("latitude")),
                cursor.getDouble(column("longitude")),
                cursor.getDouble(column("altitudeMeters")),
                cursor.getDouble(column("accuracyMeters")),
            ),
            rssi = cursor.getInt(column("rssi")),
            type = cursor.getString(column("type")),
            isSent = cursor.getInt(column("isSent")) != 0,
            network = json.decodeFromString(ScanNetworkSerializer, cursor.getString(column("network"))),
        )
    }

    private fun valuesOf(scan: Scan) = ContentValues().apply {
        put("id", scan.id)
        put("bssid", scan.bssid)
        put("rssi", scan.rssi)
        put("type", scan.type)
        put("isSent", if (scan.isSent) 1 else 0)
        put("latitude", scan.location.latitude)
        put("longitude", scan.location.longitude)
        put("altitudeMeters", scan.location.altitudeMeters)
        put("accuracyMeters", scan.location.accuracyMeters)
        put("network", json.encodeToString(ScanNetworkSerializer, scan.network))
        // Set when the row is written. readAll and getUnsentList sort by it.
        put("createdAt", System.currentTimeMillis())
    }

    companion object {
        const val NAME = "scans.db"
        const val VERSION = 1
        private const val BATCH = 300
        private const val LOG_SIZE = 50

        /** Queues [record] as seen where the device was last located; without a location it is dropped. */
        @JvmStatic
        suspend fun load(helper: DatabaseHelper, record: CellRecord?) {
            if (record == null) return
            // The result of add is ignored, so a record is lost while lastLocation is null.
            withContext(Dispatchers.IO) { helper.add(record) }
        }
    }
}
