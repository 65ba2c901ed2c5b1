package pool

/**
 * Fixed-capacity stack of reusable objects with no internal locking.
 */
class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) {

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    private val items = arrayOfNulls<Any>(maxSize)
    private var size: Int = 0

    fun acquire(): Any? {
        if (size > 0) {
            // Slots 0 until size always hold items, so the top slot is non-null; returns the most
            // recently released item first (LIFO).
            val item = items[--size] as Any
            // Clears the vacated slot so the pool keeps no reference to an item it has handed out.
            items[size] = null
            return item
        }

        return null
    }

    fun release(instance: Any) {
        // When the pool is full the instance is dropped silently; no duplicate check is made here.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Release instance back to pool.
     * @param instance The object instance to release to pool
     * @return           True if release succeeded, false if there is no more space in pool.
     * @throws IllegalStateException if the instance is already in pool.
     */
    fun releaseSafely(instance: Any): Boolean {

        // Linear identity scan, so a release costs O(size); equal but distinct objects are still
        // accepted.
        for (i in 0 until size) {
            // Make sure instance is not in pool already!
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }
}
