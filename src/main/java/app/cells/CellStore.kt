package app.cells

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import radio.observation.CellRecord

/**
 * The cells seen in the current scan session, one record per cell key. [entries] holds the cells
 * first seen and not yet stored; [counters] is the number of distinct cells.
 */
object CellStore {
    class State(val records: Map<Any, CellRecord>)

    private val records = LinkedHashMap<Any, CellRecord>()
    private val count = MutableStateFlow(0)

    val entries: MutableCollection<CellRecord> = ArrayList()

    val state: State
        /**
         * Copies under the lock, so a reader gets a snapshot that later adds do not change.
         */
        @Synchronized get() = State(LinkedHashMap(records))

    val counters: StateFlow<Int> get() = count

    /** Keeps the latest record of a cell; a cell not seen before also goes to [entries]. */
    @Synchronized
    fun add(record: CellRecord) {
        val key = record.key()
        // put returns null only for a new key. A repeat replaces the stored record but leaves
        // entries and the count alone.
        if (records.put(key, record) == null) {
            entries.add(record)
            count.value = records.size
        }
    }

    /** Takes the cells waiting to be stored. */
    @Synchronized
    fun takeEntries(): List<CellRecord> = entries.toList().also { entries.clear() }

    /**
     * Clears all three together under the lock, so the count never disagrees with the records.
     */
    @Synchronized
    fun reset() {
        records.clear()
        entries.clear()
        count.value = 0
    }
}
