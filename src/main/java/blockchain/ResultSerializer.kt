/*
 * Converts the result object, whose only element is data, to and from a ResultWrapper, and hands
 * the data itself to DataSerializer. It sits between DynamicFieldObjectResponseSerializer and
 * DataSerializer in the nested chain. Like them, it requires its key to be present while allowing
 * a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package blockchain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResultSerializer : GeneratedSerializer<ResultWrapper> {
    /**
     * There is one required element, "data", at index 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse.Result", this, 1).apply {
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            DataSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): ResultWrapper {
        val descriptor = descriptor

        decoder.beginStructure(descriptor).run {
            var data: DataWrapper? = null
            // Bit mask of the fields that were read
            var seen = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        // Assigning 0x1 outright gives the same mask as OR-ing it, because index 0
                        // is the only element. A null value still counts as seen and yields null
                        // data.
                        data = decodeNullableSerializableElement(descriptor, index, DataSerializer, data)
                        seen = 0x1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)

            // The field is required
            if ((seen and 0x1) != 0x1) {
                // Reached when the object had no data key. For example, an empty object leaves
                // seen at 0.
                throwMissingFieldException(seen, 0x1, descriptor)
            }

            return ResultWrapper(data)
        }
    }

    override fun serialize(encoder: Encoder, value: ResultWrapper) =
        encoder.beginStructure(descriptor).run {
            // Null data is still passed to the encoder at index 0 rather than skipped.
            encodeNullableSerializableElement(descriptor, 0, DataSerializer, value.data)

            endStructure(descriptor)
        }
}
