// kotlinx.serialization's ContextDescriptor (a descriptor with its captured class); plain declaration.
package app.serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class ContextualDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original
