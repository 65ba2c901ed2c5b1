/*
 * Holds a cache lookup key string plus extras, stored through toImmutableMap. equals, hashCode and
 * toString all use both parts, so two keys match only when both are equal.
 */
package app.cache

import util.toImmutableMap

class CacheKey(
    val key: String,
    extras: Map<String, Any?>,
) {
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?) = this === other ||
        other is CacheKey && key == other.key && extras == other.extras

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
