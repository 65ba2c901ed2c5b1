// Invented names of paho-android's typed Bundle reads on API 33 and later (the callback status, the
// parcel, the exception). Library internal: hand on to Bundle's typed getters.
package app.compat

import android.os.Bundle
import android.os.Parcelable

@Suppress("NewApi")
fun callbackStatusOf(data: Bundle): Any? = data.getSerializable(".callbackStatus", java.io.Serializable::class.java)

@Suppress("NewApi")
fun parcelOf(data: Bundle): Any? = data.getParcelable(".PARCEL", Parcelable::class.java)

@Suppress("NewApi")
fun exceptionOf(data: Bundle): Any? = data.getSerializable(".exception", Exception::class.java)
