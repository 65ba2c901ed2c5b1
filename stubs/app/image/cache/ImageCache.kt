// Another name of coil3.memory.MemoryCache.
package app.image.cache

typealias ImageCache = coil3.memory.MemoryCache
