/*
 * Converts UserPersonalResponse to and from a ten-element structure, handing the settings, game
 * and wallet elements to their own serializers. The descriptor fixes the order and wire names, and
 * deserialize, serialize and childSerializers all address elements by those indexes, so adding or
 * moving a field means changing all four in step. Reading collects values into locals in whatever
 * order the decoder yields them and sets one bit per index; the object is built only when all ten
 * bits are set. Writing emits all ten elements in index order, nulls included.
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
object UserPersonalResponseSerializer : GeneratedSerializer<UserPersonalResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.remote.UserPersonalResponse", this, 10)
            .apply {
                addElement("firstName", isOptional = false)
                addElement("lastName", isOptional = false)
                // The wire key is "EULAIsAccepted", spelled differently from the eulaIsAccepted
                // property; this name, not the property's, is what the format sees.
                addElement("EULAIsAccepted", isOptional = false)
                addElement("email", isOptional = false)
                addElement("settings", isOptional = false)
                addElement("userId", isOptional = false)
                addElement("referral", isOptional = false)
                addElement("nickName", isOptional = false)
                addElement("game", isOptional = false)
                addElement("wallet", isOptional = false)
            }

    override fun deserialize(decoder: Decoder): UserPersonalResponse {
        var firstName: String? = null
        var lastName: String? = null
        var eulaIsAccepted: Boolean? = null
        var email: String? = null
        var settings: SettingsResponse? = null
        var userId: String? = null
        var referral: String? = null
        var nickName: String? = null
        var game: UserGameResponse? = null
        var wallet: WalletResponse? = null
        // one bit per decoded element index; every element must be present, even if null
        var seen = 0
        decoder.beginStructure(descriptor).also {
            var input: Int
            var stop = false
            // The loop ends only on DECODE_DONE; any index outside 0 to 9 throws
            // SerializationException at once.
            while (!stop) {
                input = it.decodeElementIndex(descriptor)
                when (input) {
                    0 -> {
                        // Each nullable decode receives the current local as the previous value,
                        // and a repeated key goes through the same call again, setting its bit
                        // once more.
                        firstName = it.decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstName)
                        seen = seen or 1
                    }
                    1 -> {
                        lastName = it.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastName)
                        seen = seen or 2
                    }
                    2 -> {
                        eulaIsAccepted = it.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), eulaIsAccepted)
                        seen = seen or 4
                    }
                    3 -> {
                        email = it.decodeNullableSerializableElement(descriptor, 3, String.serializer(), email)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // Settings are read by SettingsResponseSerializer, and an explicit null
                        // here still counts as present.
                        settings = it.decodeNullableSerializableElement(descriptor, 4, SettingsResponseSerializer, settings)
                        seen = seen or 0x10
                    }
                    5 -> {
                        userId = it.decodeNullableSerializableElement(descriptor, 5, String.serializer(), userId)
                        seen = seen or 0x20
                    }
                    6 -> {
                        referral = it.decodeNullableSerializableElement(descriptor, 6, String.serializer(), referral)
                        seen = seen or 0x40
                    }
                    7 -> {
                        nickName = it.decodeNullableSerializableElement(descriptor, 7, String.serializer(), nickName)
                        seen = seen or 0x80
                    }
                    8 -> {
                        // A non-null game is read by UserGameResponseSerializer, which requires
                        // all three of its own elements; a game object missing one of them fails
                        // this whole decode, whereas an explicit null does not.
                        game = it.decodeNullableSerializableElement(descriptor, 8, UserGameResponseSerializer, game)
                        seen = seen or 0x100
                    }
                    9 -> {
                        wallet = it.decodeNullableSerializableElement(descriptor, 9, WalletResponseSerializer, wallet)
                        seen = seen or 0x200
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        stop = true
                    }
                    else -> throw SerializationException("Unknown index $input")
                }
            }
            it.endStructure(descriptor)
        }

        // 0x3ff is 1023, the ten low bits; if only wallet is missing, seen is 0x1ff = 511, so the
        // check fails even though the constructor would accept null, because presence, not value,
        // is required.
        if ((seen and 0x3ff) != 1023) {
            throwMissingFieldException(seen, 1023, descriptor)
        }
        // Values pass straight through without non-null checks, since every constructor parameter
        // is nullable.
        return UserPersonalResponse(firstName,
            lastName,
            eulaIsAccepted,
            email,
            settings,
            userId,
            referral,
            nickName,
            game,
            wallet)
    }

    override fun serialize(encoder: Encoder, value: UserPersonalResponse) {
        encoder.beginStructure(descriptor).also {
            // Nulls are written as elements too, so output carries all ten keys and meets the
            // presence check in deserialize.
            it.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.firstName)
            it.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lastName)
            it.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.eulaIsAccepted)
            it.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.email)
            it.encodeNullableSerializableElement(descriptor, 4, SettingsResponseSerializer, value.settings)
            it.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.userId)
            it.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.referral)
            it.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.nickName)
            it.encodeNullableSerializableElement(descriptor, 8, UserGameResponseSerializer, value.game)
            it.encodeNullableSerializableElement(descriptor, 9, WalletResponseSerializer, value.wallet)
            it.endStructure(descriptor)
        }
    }

    /**
     * Mirrors the descriptor order with each serializer made nullable, matching the nullable calls
     * in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            SettingsResponseSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            UserGameResponseSerializer.nullable,
            WalletResponseSerializer.nullable)
}
