/*
 * Pairs a coil Image with extras, stored through toImmutableMap. equals and hashCode use both
 * parts, combining the hashes with a 31 multiplier so that equal values hash alike.
 */
package app.cache

import coil3.Image
import util.toImmutableMap

class CacheValue(
    val image: Image,
    extras: Map<String, Any?>,
) {
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?) = this === other ||
        other is CacheValue && image == other.image && extras == other.extras

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
