// Another name of coil's internal Map.toImmutableMap().
package util

import java.util.Collections

fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(this))
