// Invented name of kotlinx.coroutines' CoroutineScope, as the Java decompiled code casts to it.
package app.initializers

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
