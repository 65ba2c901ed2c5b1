package entity

import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

/**
 * Map that limits the amount of stored items, evicting the oldest inserted key
 * once [capacity] would be exceeded.
 */
internal class BoundedMap(private val capacity: Int) : MutableMap<Any, Any> {

    private val map = ConcurrentHashMap<Any, Any>()
    private val keyQueue = LinkedBlockingQueue<Any>()
    private val lock = Any()
    /**
     * Counts the stored entries, at most capacity.
     */
    override var size = 0
        private set

    /**
     * Clears the entries, the key queue and size.
     */
    override fun clear() {
        synchronized(lock) {
            map.clear()
            keyQueue.clear()
            size = 0
        }
    }

    override fun containsKey(key: Any): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: Any): Boolean {
        return map.containsValue(value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any, Any>>
        get() = map.entries

    override fun get(key: Any): Any? {
        return map[key]
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    // The key view is not supported; an empty set is returned.
    override val keys: MutableSet<Any>
        get() = LinkedHashSet()

    override fun put(key: Any, value: Any): Any? {
        var old: Any?
        synchronized(lock) {
            old = map.put(key, value)
            if (old == null) {
                // Only new keys are queued; overwriting an existing key keeps its original
                // insertion order.
                keyQueue.add(key)
                // Once capacity is reached, every new key evicts the oldest queued key, so size
                // stays at capacity.
                if (size + 1 > capacity) {
                    // It is impossible to have no items at this point so unsafe poll is ok.
                    map.remove(keyQueue.remove())
                } else {
                    size++
                }
            }
        }
        return old
    }

    override fun putAll(from: Map<out Any, Any>) {
        // Bulk insertion is not supported; the call is ignored.
    }

    /**
     * Removal takes the key out of the queue too and lowers size.
     */
    override fun remove(key: Any): Any? {
        return synchronized(lock) { map.remove(key)?.also { keyQueue.remove(key); size-- } }
    }

    override val values: MutableCollection<Any>
        get() = map.values
}
