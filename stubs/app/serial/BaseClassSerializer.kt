// Another name of kotlinx.serialization.PolymorphicSerializer.
package app.serial

typealias BaseClassSerializer = kotlinx.serialization.PolymorphicSerializer<*>
