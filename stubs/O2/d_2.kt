// Shrunk name of the constructor of coil3.ComponentRegistry(interceptors, mappers, keyers, lazy fetcher
// factories, lazy decoder factories); the real constructor is private, so its Builder makes the registry.
package O2

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun d_2(
    interceptors: List<Any?>,
    mappers: List<Any?>,
    keyers: List<Any?>,
    fetcherFactories: List<Any?>,
    decoderFactories: List<Any?>,
): ComponentRegistry {
    val builder = ComponentRegistry.Builder()
    interceptors.forEach { builder.add(it as Interceptor) }
    mappers.forEach { val (mapper, type) = it as Pair<Mapper<Any, *>, KClass<Any>>; builder.add(mapper, type) }
    keyers.forEach { val (keyer, type) = it as Pair<Keyer<Any>, KClass<Any>>; builder.add(keyer, type) }
    fetcherFactories.forEach { builder.addFetcherFactories(it as () -> List<Pair<Fetcher.Factory<*>, KClass<*>>>) }
    decoderFactories.forEach { builder.addDecoderFactories(it as () -> List<Decoder.Factory>) }
    return builder.build()
}
