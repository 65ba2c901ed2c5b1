// Shrunk name of kotlinx.serialization's PolymorphicSerializer: the real serializer for the base class.
package T8

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Suppress("UNCHECKED_CAST")
class d_2(baseClass: KClass<*>) : KSerializer<Any> by PolymorphicSerializer(baseClass as KClass<Any>)
