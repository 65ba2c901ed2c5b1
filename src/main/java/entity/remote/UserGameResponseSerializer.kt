/*
 * Converts UserGameResponse to and from any kotlinx.serialization format by hand, as a
 * three-element structure. The descriptor fixes element order and wire names, and both directions
 * address elements by those indexes, so deserialize, serialize and childSerializers must stay in
 * step with it. Reading gathers fields into locals in any order, records each in a bit mask, and
 * builds the object only after all three have been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package entity.remote

import entity.OnboardingState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserGameResponseSerializer : GeneratedSerializer<UserGameResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.remote.UserGameResponse", this, 3)
            .apply {
                addElement("alliance", isOptional = false)
                addElement("avatarId", isOptional = false)
                // The wire key is "onboarding" while the property is onboardingState, so input
                // must use this name.
                addElement("onboarding", isOptional = false)
            }

    override fun deserialize(decoder: Decoder): UserGameResponse {
        var alliance: String? = null
        var avatarId: String? = null
        var onboarding: OnboardingState? = null
        // one bit per decoded element index
        var seen = 0
        decoder.beginStructure(descriptor).also {
            var input: Int
            var stop = false
            while (!stop) {
                input = it.decodeElementIndex(descriptor)
                // Elements may arrive in any order; a repeated index overwrites the earlier value
                // and sets the same bit again.
                when (input) {
                    0 -> {
                        alliance = it.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        avatarId = it.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The enum serializer comes from the companion array, whose slot 2 is its
                        // only non-null entry.
                        onboarding = it.decodeSerializableElement(descriptor,
                            2,
                            UserGameResponse.childSerializers[2]!!,
                            onboarding) as OnboardingState?
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        stop = true
                    }
                    else -> throw SerializationException("Unknown index $input")
                }
            }
            it.endStructure(descriptor)
        }

        // Bits 1, 2 and 4 stand for the three elements; if avatarId is absent, seen is 1 or 4 = 5,
        // which differs from 7, so decoding fails before the non-null assertions below run.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return UserGameResponse(alliance!!, avatarId!!, onboarding!!)
    }

    override fun serialize(encoder: Encoder, value: UserGameResponse) {
        encoder.beginStructure(descriptor).also {
            it.encodeStringElement(descriptor, 0, value.alliance)
            it.encodeStringElement(descriptor, 1, value.avatarId)
            it.encodeSerializableElement(descriptor,
                2,
                UserGameResponse.childSerializers[2] as KSerializer<OnboardingState>,
                value.onboardingState)
            it.endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), UserGameResponse.childSerializers[2]!!)
}
