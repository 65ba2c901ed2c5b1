/*
 * kotlinx.serialization serializer for SupportRequest, relying on internal library APIs that the
 * file-level suppression exposes. The nested article is always written and read through
 * ArticleSerializer, so Article's own required-field check runs inside this one. Nullable
 * customer, group and title are omitted when null unless the format encodes defaults. Decoding
 * fails unless article was seen.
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
object SupportRequestSerializer : GeneratedSerializer<SupportRequest> {
    /**
     * Indices 0..3 must line up with serialize, deserialize and childSerializers; only article is
     * required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.chirp.kage.entity.remote.support.SupportRequest", this, 4).apply {
            addElement("customer", true)
            addElement("group", true)
            addElement("title", true)
            addElement("article", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ArticleSerializer
    )

    override fun serialize(encoder: Encoder, value: SupportRequest) {
        val output = encoder.beginStructure(descriptor)
        // Each nullable field is skipped when null unless the format requests defaults, so a null
        // field round-trips as an absent element.
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.customer != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.customer)
        }
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.group != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.group)
        }
        @Suppress("NAME_SHADOWING")
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
        }
        // article is encoded unconditionally, as it is required and non-null.
        output.encodeSerializableElement(descriptor, 3, ArticleSerializer, value.article)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SupportRequest {
        var customer: String? = null
        var group: String? = null
        var title: String? = null
        var article: Article? = null
        // Bits 1, 2, 4 and 8 mark customer, group, title and article as decoded.
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        var index: Int
        while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 ->
                    customer = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), customer)
                        .also {
                            seen = seen or 1
                        }
                1 ->
                    group = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), group)
                        .also {
                            seen = seen or 2
                        }
                2 ->
                    title = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                        .also {
                            seen = seen or 4
                        }
                3 -> {
                    // ArticleSerializer applies its own required-field check here, so a nested
                    // article missing subject fails the whole decode.
                    article = input.decodeSerializableElement(descriptor, 3, ArticleSerializer, article)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // article is required
        if ((seen and 8) != 8) {
            // Only bit 8 matters. For example, seen=7 (all optionals but no article) gives 7 and 8
            // = 0, so the error is thrown; absent optionals simply stay null.
            throwMissingFieldException(seen, 8, descriptor)
        }
        // The !! on article cannot fail here, because the bit check above guarantees article was
        // assigned a decoded value.
        return SupportRequest(
            customer = customer,
            group = group,
            title = title,
            article = article!!
        )
    }
}
