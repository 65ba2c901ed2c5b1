/*
 * Encodes and decodes MqttLocation as four nullable Double elements in the fixed order latitude,
 * longitude, altitude_meters, accuracy_meters. Every element is marked non-optional, so decoding
 * fails when any key is absent, while an explicit null is accepted and kept. Encoding always
 * writes all four, nulls included, so whatever serialize produces satisfies deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package kage.mqtt.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MqttLocationSerializer : GeneratedSerializer<MqttLocation> {
    /**
     * The format sees the names given here, not the property names, so altitude and accuracy are
     * read and written as altitude_meters and accuracy_meters.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "io.chirp.kage.data.mqtt.model.MqttLocation", generatedSerializer = this, elementsCount = 4)
            .apply {
                addElement(name = "latitude", isOptional = false)
                addElement(name = "longitude", isOptional = false)
                addElement(name = "altitude_meters", isOptional = false)
                addElement(name = "accuracy_meters", isOptional = false)
            }

    override fun deserialize(decoder: Decoder): MqttLocation {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bits 1, 2, 4 and 8 mark latitude, longitude, altitude and accuracy as read.
        var seen = 0
        var latitude: Double? = null
        var longitude: Double? = null
        var altitudeMeters: Double? = null
        var accuracyMeters: Double? = null
        // Elements may arrive in any order; each one sets its bit in seen
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Double.serializer() is non-null, and decodeNullableSerializableElement
                    // handles a null value itself, so a null in the input arrives here as null.
                    latitude = composite.decodeNullableSerializableElement(desc, 0, Double.serializer(), latitude)
                    seen = seen or 1
                }
                1 -> {
                    longitude = composite.decodeNullableSerializableElement(desc, 1, Double.serializer(), longitude)
                    seen = seen or 2
                }
                2 -> {
                    altitudeMeters = composite.decodeNullableSerializableElement(desc, 2, Double.serializer(), altitudeMeters)
                    seen = seen or 4
                }
                3 -> {
                    accuracyMeters = composite.decodeNullableSerializableElement(desc, 3, Double.serializer(), accuracyMeters)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // All four elements are required, even though they may be null
        if ((seen and 15) != 15) {
            // For example, input holding only latitude and longitude leaves seen at 3; 3 and 15 is
            // 3, so decoding throws and names the other two elements.
            throwMissingFieldException(seen, 15, desc)
        }
        // No defaults are applied; each argument is exactly the value decoded for that element,
        // which may be null.
        return MqttLocation(latitude, longitude, altitudeMeters, accuracyMeters)
    }

    override fun serialize(encoder: Encoder, value: MqttLocation) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Nulls are written out, not skipped, because the decoder above rejects a missing key.
        composite.encodeNullableSerializableElement(desc, 0, Double.serializer(), value.latitude)
        composite.encodeNullableSerializableElement(desc, 1, Double.serializer(), value.longitude)
        composite.encodeNullableSerializableElement(desc, 2, Double.serializer(), value.altitudeMeters)
        composite.encodeNullableSerializableElement(desc, 3, Double.serializer(), value.accuracyMeters)
        composite.endStructure(desc)
    }

    /**
     * These are the nullable forms, listed in descriptor index order; deserialize and serialize
     * instead pair the plain Double serializer with the nullable element calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable
    )
}
