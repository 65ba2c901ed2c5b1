/*
 * Converts CheckVersion to and from a structure by hand, with four nullable elements: three
 * strings and a string-to-string map. Both directions address elements by index, so the descriptor
 * order, the when branches and the encode calls must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package entity.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(InternalSerializationApi::class)
object CheckVersionSerializer : KSerializer<CheckVersion> {
    /**
     * One nullable map serializer is shared by the descriptor and both directions, so the
     * description element's shape is defined in one place.
     */
    private val mapSerializer = MapSerializer(String.serializer(), String.serializer()).nullable

    /**
     * Element indexes 0 to 3 follow declaration order here, and the serial name is what formats
     * report for this structure.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.chirp.kage.entity.remote.CheckVersion") {
        element<String?>("mandatory")
        element<String?>("recommended")
        element("description", mapSerializer.descriptor)
        element<String?>("link")
    }

    override fun deserialize(decoder: Decoder): CheckVersion =
        decoder.decodeStructure(descriptor) {
            // Every field starts as null, so an element missing from the input stays null in the
            // built CheckVersion.
            var mandatory: String? = null
            var recommended: String? = null
            var description: Map<String, String>? = null
            var link: String? = null
            val strSer = String.serializer().nullable
            while (true) {
                // Elements are read in whatever order the input supplies until DECODE_DONE, and
                // any index outside 0 to 3 throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> mandatory = decodeNullableSerializableElement(descriptor, i, strSer, mandatory)
                    1 -> recommended = decodeNullableSerializableElement(descriptor, i, strSer, recommended)
                    2 -> description = decodeNullableSerializableElement(descriptor, i, mapSerializer, description)
                    3 -> link = decodeNullableSerializableElement(descriptor, i, strSer, link)
                    else -> throw UnknownFieldException(i)
                }
            }
            CheckVersion(mandatory, recommended, description, link)
        }

    override fun serialize(encoder: Encoder, value: CheckVersion) {
        encoder.encodeStructure(descriptor) {
            val strSer = String.serializer().nullable
            // All four elements go to the encoder in index order, null ones included.
            encodeNullableSerializableElement(descriptor, 0, strSer, value.mandatory)
            encodeNullableSerializableElement(descriptor, 1, strSer, value.recommended)
            encodeNullableSerializableElement(descriptor, 2, mapSerializer, value.description)
            encodeNullableSerializableElement(descriptor, 3, strSer, value.link)
        }
    }
}
