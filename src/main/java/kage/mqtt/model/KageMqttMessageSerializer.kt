/*
 * Encodes and decodes KageMqttMessage as a three-element structure under a fixed serial name. The
 * descriptor fixes element indices 0 to 2, and deserialize, serialize and childSerializers all
 * rely on that same order. The childSerializers extension on the companion supplies the list
 * serializer that both directions cast and use for scans, so a change to the element type belongs
 * there. Decoding accepts elements in any order and fails unless all three arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package kage.mqtt.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object KageMqttMessageSerializer : GeneratedSerializer<KageMqttMessage> {
    /**
     * Index order here is token 0, device 1, scans 2, and the code below relies on it; no element
     * is optional, so a missing one fails decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "io.chirp.kage.data.mqtt.model.KageMqttMessage", generatedSerializer = this, elementsCount = 3)
            .apply {
                addElement(name = "userToken", isOptional = false)
                addElement(name = "deviceId", isOptional = false)
                addElement(name = "scans", isOptional = false)
            }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): KageMqttMessage {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // The extension property builds a new array on each read; its element 2 is
        // ListSerializer(MqttScanSerializer), which is why this cast holds.
        val scansSerializer = KageMqttMessage.childSerializers[2] as KSerializer<List<MqttScan>>
        // Bit values: 1 for userToken, 2 for deviceId, 4 for scans.
        var seen = 0
        var userToken: String? = null
        var deviceId: String? = null
        var scans: List<MqttScan>? = null
        // Elements may arrive in any order; each one sets its bit in seen
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    userToken = composite.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    deviceId = composite.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The scans read so far are passed back as the previous value, so if the
                    // element repeats, the list serializer receives the earlier result along with
                    // the new data.
                    scans = composite.decodeSerializableElement(desc, 2, scansSerializer, scans)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // All three elements are required
        if ((seen and 7) != 7) {
            // For example, input with only userToken and scans leaves seen at 5 (1 plus 4), and 5
            // and 7 is 5, so the thrown error names deviceId as missing.
            throwMissingFieldException(seen, 7, desc)
        }
        // Reaching here means all three bits were set and the non-null decode calls assigned each
        // variable, so none of these assertions throws.
        return KageMqttMessage(userToken!!, deviceId!!, scans!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: KageMqttMessage) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.userToken)
        composite.encodeStringElement(desc, 1, value.deviceId)
        // All three elements are always written in index order, with the same list serializer that
        // deserialize uses.
        composite.encodeSerializableElement(desc, 2, KageMqttMessage.childSerializers[2] as KSerializer<List<MqttScan>>, value.scans)
        composite.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> = KageMqttMessage.childSerializers
}

internal val KageMqttMessage.Companion.childSerializers: Array<KSerializer<*>>
    get() = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        ListSerializer(MqttScanSerializer)
    )
