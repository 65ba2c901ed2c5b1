/*
 * Converts the data object nested inside a result to and from a DataWrapper by hand, in the shape
 * the serialization plugin generates. The descriptor fixes eight element names, and
 * childSerializers, deserialize and serialize all depend on that same index order. deserialize
 * takes elements in whatever order the decoder yields them, records each one in a bit mask, and
 * fails if any of the eight never arrived. serialize writes all eight in index order, nulls
 * included. ResultSerializer hands its one element to this object.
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
object DataSerializer : GeneratedSerializer<DataWrapper> {
    /**
     * An element's index is the position of its addElement call, so the eight names map to indices
     * 0 to 7. Passing false marks every element as required, so its key must appear even when its
     * value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "io.chirp.kage.entity.blockchain.DynamicFieldObjectResponse.Result.Data",
            this,
            8,
        ).apply {
            addElement("content", false)
            addElement("digest", false)
            addElement("objectId", false)
            addElement("owner", false)
            addElement("previousTransaction", false)
            addElement("storageRebate", false)
            addElement("type", false)
            addElement("version", false)
        }

    /**
     * Entry i must be the serializer for element i of the descriptor. Content and Owner use their
     * generated serializers. Every entry is wrapped nullable, so a null value is accepted for each
     * element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Content.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Owner.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): DataWrapper {
        val descriptor = descriptor

        // run makes the CompositeDecoder the receiver, and the return inside it returns from
        // deserialize itself.
        decoder.beginStructure(descriptor).run {
            var content: Content? = null
            var digest: String? = null
            var objectId: String? = null
            var owner: Owner? = null
            var previousTransaction: String? = null
            var storageRebate: String? = null
            var type: String? = null
            var version: String? = null
            // Bit mask of the fields that were read
            var seen = 0

            // Each pass decodes one element by its index and sets bit (1 shl index) in seen. The
            // loop stops only when the decoder reports DECODE_DONE, and any index outside 0 to 7
            // raises UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        // The current value is passed in as the previous value. If a key repeats,
                        // the newly decoded result is stored, and setting the bit again leaves the
                        // mask unchanged.
                        content = decodeNullableSerializableElement(descriptor, index, Content.serializer(), content)
                        seen = seen or 0x1
                    }
                    1 -> {
                        digest = decodeNullableSerializableElement(descriptor, index, String.serializer(), digest)
                        seen = seen or 0x2
                    }
                    2 -> {
                        objectId = decodeNullableSerializableElement(descriptor, index, String.serializer(), objectId)
                        seen = seen or 0x4
                    }
                    3 -> {
                        owner = decodeNullableSerializableElement(descriptor, index, Owner.serializer(), owner)
                        seen = seen or 0x8
                    }
                    4 -> {
                        previousTransaction =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), previousTransaction)
                        seen = seen or 0x10
                    }
                    5 -> {
                        storageRebate =
                            decodeNullableSerializableElement(descriptor, index, String.serializer(), storageRebate)
                        seen = seen or 0x20
                    }
                    6 -> {
                        type = decodeNullableSerializableElement(descriptor, index, String.serializer(), type)
                        seen = seen or 0x40
                    }
                    7 -> {
                        version = decodeNullableSerializableElement(descriptor, index, String.serializer(), version)
                        seen = seen or 0x80
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            // endStructure runs before the mask check, so the whole object has been consumed even
            // when a field turns out to be missing.
            endStructure(descriptor)

            // Every field is required
            if ((seen and 0xff) != 0xff) {
                // Example: input that lacks only owner leaves seen at 0xf7. The 0x08 bit is
                // missing from the 0xff target, and the descriptor lets the helper report owner by
                // name.
                throwMissingFieldException(seen, 0xff, descriptor)
            }

            // The arguments are passed by position in element-index order, so they must match the
            // parameter order of the DataWrapper constructor.
            return DataWrapper(
                content,
                digest,
                objectId,
                owner,
                previousTransaction,
                storageRebate,
                type,
                version,
            )
        }
    }

    /**
     * Writes all eight elements in index order and hands null values to the encoder rather than
     * skipping them. It then closes the structure, and the Unit from run becomes the function's
     * result.
     */
    override fun serialize(
        encoder: Encoder,
        value: DataWrapper,
    ) = encoder.beginStructure(descriptor).run {
        encodeNullableSerializableElement(descriptor, 0, Content.serializer(), value.content)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.digest)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.objectId)
        encodeNullableSerializableElement(descriptor, 3, Owner.serializer(), value.owner)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.previousTransaction)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.storageRebate)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.type)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.version)

        endStructure(descriptor)
    }
}
