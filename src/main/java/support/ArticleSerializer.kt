/*
 * kotlinx.serialization serializer for Article, built on internal library APIs
 * (GeneratedSerializer, PluginGeneratedSerialDescriptor) that the file-level suppression makes
 * reachable. Encoding writes the seven elements in descriptor order and skips optional ones left
 * at their default unless the format asks for defaults. Decoding accepts elements in any order and
 * records each one it sees in a bit mask. It rejects input that lacks body, from or subject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package support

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
object ArticleSerializer : GeneratedSerializer<Article> {
    /**
     * The element indices 0..6 here must match those used in serialize, deserialize and
     * childSerializers; elements added with true are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.remote.support.Article", this, 7).apply {
            addElement("body", false)
            addElement("from", false)
            addElement("internal", true)
            addElement("sender", true)
            addElement("subject", false)
            addElement("to", true)
            addElement("type", true)
        }

    /**
     * Order follows the descriptor indices; the nullable wrappers let sender, to and type hold
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: Article) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.body)
        output.encodeStringElement(descriptor, 1, value.from)
        // internal is written only when true or when the format requests defaults, so false is
        // left out by default.
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.internal) {
            output.encodeBooleanElement(descriptor, 2, value.internal)
        }
        // Nullable optionals are skipped when null unless defaults are requested; the same rule
        // applies to to and type below.
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.sender != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.sender)
        }
        output.encodeStringElement(descriptor, 4, value.subject)
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.to != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.to)
        }
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.type)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Article {
        lateinit var body: String
        // Bit mask of decoded elements, where index n sets bit n: body=1, from=2, subject=16, and
        // so on.
        var seen = 0
        lateinit var from: String
        // Optional locals start at the values the serializer omits, so an absent element decodes
        // as false or null.
        var internal = false
        var sender: String? = null
        lateinit var subject: String
        var to: String? = null
        var type: String? = null
        val input = decoder.beginStructure(descriptor)
        var index: Int
        while (true) {
            // Indices may arrive in any order; DECODE_DONE ends the loop, and any index outside
            // 0..6 throws UnknownFieldException.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // If an index repeats, the local is reassigned and its bit set again, so the
                    // later value is kept.
                    body = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> seen = Unit.let { _ ->
                    from = input.decodeStringElement(descriptor, 1)
                    seen or 2
                }
                2 -> seen = Unit.let { _ ->
                    internal = input.decodeBooleanElement(descriptor, 2)
                    seen or 4
                }
                3 -> seen = Unit.let { _ ->
                    sender = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), sender)
                    seen or 8
                }
                4 -> seen = Unit.let { _ ->
                    subject = input.decodeStringElement(descriptor, 4)
                    seen or 16
                }
                5 -> seen = Unit.let { _ ->
                    to = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), to)
                    seen or 32
                }
                6 -> seen = Unit.let { _ ->
                    type = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), type)
                    seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // body, from and subject are required
        if ((seen and 19) != 19) {
            // 19 is 1+2+16. For example, seen=3 (no subject) gives 3 and 19 = 3, so the
            // missing-field error is thrown before the unassigned lateinit subject is ever read.
            throwMissingFieldException(seen, 19, descriptor)
        }
        return Article(
            body = body,
            from = from,
            internal = internal,
            sender = sender,
            subject = subject,
            to = to,
            type = type
        )
    }
}
