/*
 * Converts the top-level dynamic field object response to and from DynamicFieldObjectResponse,
 * which has an int id, a nullable jsonrpc string and a nullable result. The result element goes to
 * ResultSerializer, which passes its data on to DataSerializer, so one call here drives the whole
 * nested decode or encode. All three elements are required keys, tracked in a three-bit mask while
 * decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package blockchain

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
object DynamicFieldObjectResponseSerializer : GeneratedSerializer<DynamicFieldObjectResponse> {
    /**
     * Indices 0, 1 and 2 follow the addElement order and must match childSerializers and the
     * decode branches. false makes each element required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse", this, 3).apply {
            addElement("id", false)
            addElement("jsonrpc", false)
            addElement("result", false)
        }

    /**
     * Only id is non-nullable, so it uses the plain Int serializer, while jsonrpc and result
     * accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
            String.serializer().nullable,
            ResultSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): DynamicFieldObjectResponse {
        val descriptor = descriptor

        // The decoder becomes the composite for this level
        decoder.beginStructure(descriptor).run {
            // Unwraps the object's fields: "id", "jsonrpc", "result"
            // The order of deserialization does not matter.
            var id = 0
            var jsonrpc: String? = null
            var result: ResultWrapper? = null
            // Bit mask of the fields that were read
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // All fields have been decoded
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        // id is read as a primitive Int. Its starting value of 0 is never
                        // returned, because the mask check fails if id was not seen.
                        id = decodeIntElement(descriptor, index)
                        seen = seen or 0x1
                    }
                    1 -> {
                        jsonrpc = decodeNullableSerializableElement(descriptor, index, String.serializer(), jsonrpc)
                        seen = seen or 0x2
                    }

                    // Delegate nested deserialization to its serializer
                    2 -> {
                        result = decodeNullableSerializableElement(descriptor, index, ResultSerializer, result)
                        seen = seen or 0x4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)

            // Every field is required
            if ((seen and 0x7) != 0x7) {
                // Example: input with id and result but no jsonrpc leaves seen at 0x5. The 0x2 bit
                // is missing, so decoding fails instead of returning a null jsonrpc.
                throwMissingFieldException(seen, 0x7, descriptor)
            }

            // id, jsonrpc and result are passed by position in element-index order.
            return DynamicFieldObjectResponse(id, jsonrpc, result)
        }
    }

    /**
     * All three indices are encoded, and a null jsonrpc or result is still handed to the encoder.
     */
    override fun serialize(encoder: Encoder, value: DynamicFieldObjectResponse) =
        encoder.beginStructure(descriptor).run {
            // Manually encode the object's fields
            encodeIntElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.jsonrpc)

            // Use the nested object's serializer to do the rest
            encodeNullableSerializableElement(descriptor, 2, ResultSerializer, value.result)

            endStructure(descriptor)
        }
}
