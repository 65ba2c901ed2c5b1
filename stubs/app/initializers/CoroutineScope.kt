// Invented name of kotlinx.coroutines' CoroutineScope, as the app's Java code casts to it.
package app.initializers

interface CoroutineScope : kotlinx.coroutines.CoroutineScope
