// Coil's StrongMemoryCache; plain declaration.
package app.cache

interface PoolStrategy
