/*
 * Converts WalletResponse to and from a structure with a single nullable element, address. Reading
 * loops over element indexes until DECODE_DONE, keeps the last address seen and a one-bit presence
 * flag, then builds the object; writing emits the address, null included, so its output carries
 * the key that reading demands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package entity.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
object WalletResponseSerializer : GeneratedSerializer<WalletResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.remote.WalletResponse", this, 1)
            .apply {
                // Index 0 is the only element, so any other index from the decoder raises
                // SerializationException.
                addElement("address", isOptional = false)
            }

    override fun deserialize(decoder: Decoder): WalletResponse {
        var address: String? = null
        var seen = 0
        decoder.beginStructure(descriptor).also {
            var input: Int
            var stop = false
            while (!stop) {
                input = it.decodeElementIndex(descriptor)
                when (input) {
                    0 -> {
                        address = it.decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
                        // With one element the flag is just 0 or 1, so assigning 1 marks it
                        // present; a repeated key leaves it at 1.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        stop = true
                    }
                    else -> throw SerializationException("Unknown index $input")
                }
            }
            it.endStructure(descriptor)
        }

        // the address element must be present, even if null
        if ((seen and 1) != 1) {
            // If the input never names address, seen stays 0, and 0 and 1 is 0, not 1, so decoding
            // throws instead of producing a wallet with a null address.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return WalletResponse(address)
    }

    override fun serialize(encoder: Encoder, value: WalletResponse) {
        encoder.beginStructure(descriptor).also {
            it.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.address)
            it.endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
}
