// Shrunk name of kotlinx.serialization's internal Platform helpers: h(kClass) is isInterface; e(serialName,
// values) is createSimpleEnumSerializer (internal: its error is suppressed to hand on to it).
package X8

import kotlin.reflect.KClass

object b0_2 {
    @JvmStatic
    fun h(kClass: KClass<*>): Boolean = kClass.java.isInterface

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <T : Enum<T>> e(serialName: String, values: Array<T>): kotlinx.serialization.KSerializer<T> =
        kotlinx.serialization.internal.createSimpleEnumSerializer(serialName, values)
}
