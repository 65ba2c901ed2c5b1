// Shrunk member name that app.api calls on androidx.lifecycle.viewmodel.CreationExtras: a(key) is get(key).
package app.api

import androidx.lifecycle.viewmodel.CreationExtras

fun <T> CreationExtras.a(key: CreationExtras.Key<T>): T? = this[key]
