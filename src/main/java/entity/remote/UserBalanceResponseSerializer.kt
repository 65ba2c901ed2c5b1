/*
 * Converts UserBalanceResponse to and from a one-element structure holding an integer credits
 * count. The descriptor marks credits optional. Deserialize falls back to 0 when credits is
 * absent. Serialize omits credits when it equals 0 unless the format asks for defaults, so 0 is
 * the shared default in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package entity.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(InternalSerializationApi::class)
object UserBalanceResponseSerializer : KSerializer<UserBalanceResponse> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.chirp.kage.entity.remote.UserBalanceResponse") {
        element<Int>("credits", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): UserBalanceResponse =
        decoder.decodeStructure(descriptor) {
            // Zero is kept when credits never appears, matching the value serialize skips; for
            // example, an empty object decodes to credits 0.
            var credits = 0
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Any index other than 0 or DECODE_DONE reaches the else branch and throws
                    // UnknownFieldException.
                    0 -> credits = decodeIntElement(descriptor, i)
                    else -> throw UnknownFieldException(i)
                }
            }
            UserBalanceResponse(credits)
        }

    override fun serialize(encoder: Encoder, value: UserBalanceResponse) {
        encoder.encodeStructure(descriptor) {
            // The default value 0 is skipped unless the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.credits != 0) {
                encodeIntElement(descriptor, 0, value.credits)
            }
        }
    }
}
