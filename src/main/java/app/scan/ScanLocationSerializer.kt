/*
 * Serializer for ScanLocation, a structure of four required double fields. The descriptor fixes
 * each element's name and its index from 0 to 3, and deserialize, serialize and childSerializers
 * all rely on that same order. Decoding accepts elements in whatever order the format delivers
 * them and records which ones arrived in a bit mask. Encoding always writes all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.scan

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ScanLocationSerializer : GeneratedSerializer<ScanLocation> {
/**
 * Each addElement call passes false, so all four elements are registered as non-optional, and the
 * position of each call is the index the decoder reports for that name.
 */
override val descriptor: SerialDescriptor =
PluginGeneratedSerialDescriptor("io.chirp.kage.entity.local.ScanLocation", this, 4).apply {
addElement("latitude", false)
addElement("longitude", false)
addElement("altitudeMeters", false)
addElement("accuracyMeters", false)
}

override fun deserialize(decoder: Decoder): ScanLocation {
val beginStructure = decoder.beginStructure(descriptor)
// Bit i is set when element i is decoded, so latitude and altitudeMeters alone give 1 or 4 = 5,
// and all four give 15; any double not read stays at 0.0.
var seen = 0
var latitude = 0.0
var longitude = 0.0
var altitudeMeters = 0.0
var accuracyMeters = 0.0
while (true) {
val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
break
} else if (decodeElementIndex == 0) {
latitude = beginStructure.decodeDoubleElement(descriptor, 0)
seen = seen or 1
} else if (decodeElementIndex == 1) {
longitude = beginStructure.decodeDoubleElement(descriptor, 1)
seen = seen or 2
} else if (decodeElementIndex == 2) {
altitudeMeters = beginStructure.decodeDoubleElement(descriptor, 2)
seen = seen or 4
} else if (decodeElementIndex == 3) {
accuracyMeters = beginStructure.decodeDoubleElement(descriptor, 3)
seen = seen or 8
} else {
// Any index other than DECODE_DONE or 0 to 3 stops decoding with this exception.
throw UnknownFieldException(decodeElementIndex)
}
}
beginStructure.endStructure(descriptor)
// the bit mask of seen fields lets the constructor report missing ones
return ScanLocation(seen, latitude, longitude, altitudeMeters, accuracyMeters)
}

/**
 * Every field is written in index order with no default check, so the output always carries all
 * four elements.
 */
override fun serialize(encoder: Encoder, value: ScanLocation) {
val beginStructure = encoder.beginStructure(descriptor)
beginStructure.encodeDoubleElement(descriptor, 0, value.latitude)
beginStructure.encodeDoubleElement(descriptor, 1, value.longitude)
beginStructure.encodeDoubleElement(descriptor, 2, value.altitudeMeters)
beginStructure.encodeDoubleElement(descriptor, 3, value.accuracyMeters)
beginStructure.endStructure(descriptor)
}

override fun childSerializers(): Array<KSerializer<*>> {
return arrayOf(
DoubleSerializer, DoubleSerializer,
    DoubleSerializer, DoubleSerializer)
}
}
