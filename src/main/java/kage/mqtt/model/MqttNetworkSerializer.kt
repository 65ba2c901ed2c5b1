/*
 * Encodes and decodes MqttNetwork as a fifteen-element structure whose indices follow the
 * constructor order. Only name (index 0) and type (index 1) are required. The other thirteen may
 * be absent on input, and on output they are left out while null unless the encoder asks for
 * defaults. Decoding collects each element into a local and marks it in a bit mask, then builds
 * the object from all fifteen locals, so an absent optional element becomes null rather than the
 * data class default. The descriptor, the two ladders and the childSerializers extension list
 * elements in the same order, and a new field needs an entry in each.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package kage.mqtt.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MqttNetworkSerializer : GeneratedSerializer<MqttNetwork> {
    /**
     * isOptional marks which keys may be absent when decoding; it matches the properties that
     * carry defaults in MqttNetwork.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName = "io.chirp.kage.data.mqtt.model.MqttNetwork", generatedSerializer = this, elementsCount = 15)
            .apply {
                addElement(name = "name", isOptional = false)
                addElement(name = "type", isOptional = false)
                addElement(name = "frequency", isOptional = true)
                addElement(name = "mac", isOptional = true)
                addElement(name = "cell_identity", isOptional = true)
                addElement(name = "tac", isOptional = true)
                addElement(name = "mcc", isOptional = true)
                addElement(name = "mnc", isOptional = true)
                addElement(name = "cell_id", isOptional = true)
                addElement(name = "lac", isOptional = true)
                addElement(name = "basestation_id", isOptional = true)
                addElement(name = "network_id", isOptional = true)
                addElement(name = "system_id", isOptional = true)
                addElement(name = "nr_cell_identity", isOptional = true)
                addElement(name = "specific_data", isOptional = true)
            }

    override fun deserialize(decoder: Decoder): MqttNetwork {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(desc)
        // One bit per index, from 0x1 for name up to 0x4000 for specific_data; only the low two
        // bits are checked after the loop.
        var seen = 0
        var name: String? = null
        var type: MqttNetworkType? = null
        var frequency: Int? = null
        var mac: String? = null
        var cellIdentity: Int? = null
        var tac: Int? = null
        var mcc: Int? = null
        var mnc: Int? = null
        var cellId: Int? = null
        var lac: Int? = null
        var baseStationId: Int? = null
        var networkId: Int? = null
        var systemId: Int? = null
        var nrCellId: Long? = null
        var specificData: Map<String, String>? = null
        // Elements may arrive in any order; each one sets its bit in seen
        loop@ while (true) {
            // Any index outside 0 to 14 coming from the decoder is rejected with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // name is nullable yet required: an explicit null sets the bit and is
                    // accepted, while a missing key is not.
                    name = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), name)
                    seen = seen or 0x1
                }
                1 -> {
                    // type is the only element decoded with the non-null call, so the stored value
                    // is non-null once bit 0x2 is set.
                    type = composite.decodeSerializableElement(desc, 1, MqttNetworkType.serializer(), type)
                    seen = seen or 0x2
                }
                2 -> {
                    // Each optional element passes its current value back as the previous value,
                    // which is still null unless the same key appeared earlier.
                    frequency = composite.decodeNullableSerializableElement(desc, 2, Int.serializer(), frequency)
                    seen = seen or 0x4
                }
                3 -> {
                    mac = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), mac)
                    seen = seen or 0x8
                }
                4 -> {
                    cellIdentity = composite.decodeNullableSerializableElement(desc, 4, Int.serializer(), cellIdentity)
                    seen = seen or 0x10
                }
                5 -> {
                    tac = composite.decodeNullableSerializableElement(desc, 5, Int.serializer(), tac)
                    seen = seen or 0x20
                }
                6 -> {
                    mcc = composite.decodeNullableSerializableElement(desc, 6, Int.serializer(), mcc)
                    seen = seen or 0x40
                }
                7 -> {
                    mnc = composite.decodeNullableSerializableElement(desc, 7, Int.serializer(), mnc)
                    seen = seen or 0x80
                }
                8 -> {
                    cellId = composite.decodeNullableSerializableElement(desc, 8, Int.serializer(), cellId)
                    seen = seen or 0x100
                }
                9 -> {
                    lac = composite.decodeNullableSerializableElement(desc, 9, Int.serializer(), lac)
                    seen = seen or 0x200
                }
                10 -> {
                    baseStationId = composite.decodeNullableSerializableElement(desc, 10, Int.serializer(), baseStationId)
                    seen = seen or 0x400
                }
                11 -> {
                    networkId = composite.decodeNullableSerializableElement(desc, 11, Int.serializer(), networkId)
                    seen = seen or 0x800
                }
                12 -> {
                    systemId = composite.decodeNullableSerializableElement(desc, 12, Int.serializer(), systemId)
                    seen = seen or 0x1000
                }
                13 -> {
                    // nr_cell_identity is the only Long element; changing another id's type would
                    // mean changing its serializer here, in serialize and in childSerializers.
                    nrCellId = composite.decodeNullableSerializableElement(desc, 13, Long.serializer(), nrCellId)
                    seen = seen or 0x2000
                }
                14 -> {
                    // The map has string keys and string values; a new MapSerializer is built on
                    // each read.
                    specificData = composite.decodeNullableSerializableElement(
                        desc,
                        14,
                        MapSerializer(String.serializer(), String.serializer()),
                        specificData
                    )
                    seen = seen or 0x4000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // name and type are required; the rest default to null
        if ((seen and 3) != 3) {
            // For example, input with only type and mac leaves seen at 0xA; 0xA and 3 is 2, so the
            // thrown error reports name as missing.
            throwMissingFieldException(seen, 3, desc)
        }
        // All fifteen locals are passed by position, so unread optional elements arrive as null
        // and the data class defaults are never used; argument order must match the constructor.
        return MqttNetwork(
            name,
            type!!,
            frequency,
            mac,
            cellIdentity,
            tac,
            mcc,
            mnc,
            cellId,
            lac,
            baseStationId,
            networkId,
            systemId,
            nrCellId,
            specificData
        )
    }

    override fun serialize(encoder: Encoder, value: MqttNetwork) {
        val desc: SerialDescriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(desc)
        // name is written even when null, because the decoder requires the key.
        composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.name)
        composite.encodeSerializableElement(desc, 1, MqttNetworkType.serializer(), value.type)

        // An optional element is written when it is non-null or when shouldEncodeElementDefault
        // returns true; for example, a null frequency is omitted if that call returns false, while
        // a frequency of 2412 is written either way.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.frequency != null) {
            composite.encodeNullableSerializableElement(desc, 2, Int.serializer(), value.frequency)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.mac != null) {
            composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.mac)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.cellIdentity != null) {
            composite.encodeNullableSerializableElement(desc, 4, Int.serializer(), value.cellIdentity)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.tac != null) {
            composite.encodeNullableSerializableElement(desc, 5, Int.serializer(), value.tac)
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || value.mcc != null) {
            composite.encodeNullableSerializableElement(desc, 6, Int.serializer(), value.mcc)
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.mnc != null) {
            composite.encodeNullableSerializableElement(desc, 7, Int.serializer(), value.mnc)
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || value.cellId != null) {
            composite.encodeNullableSerializableElement(desc, 8, Int.serializer(), value.cellId)
        }
        if (composite.shouldEncodeElementDefault(desc, 9) || value.lac != null) {
            composite.encodeNullableSerializableElement(desc, 9, Int.serializer(), value.lac)
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || value.baseStationId != null) {
            composite.encodeNullableSerializableElement(desc, 10, Int.serializer(), value.baseStationId)
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || value.networkId != null) {
            composite.encodeNullableSerializableElement(desc, 11, Int.serializer(), value.networkId)
        }
        if (composite.shouldEncodeElementDefault(desc, 12) || value.systemId != null) {
            composite.encodeNullableSerializableElement(desc, 12, Int.serializer(), value.systemId)
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || value.nrCellId != null) {
            composite.encodeNullableSerializableElement(desc, 13, Long.serializer(), value.nrCellId)
        }
        // The same rule applies to the map; an empty map is non-null, so it is always written.
        if (composite.shouldEncodeElementDefault(desc, 14) || value.specificData != null) {
            composite.encodeNullableSerializableElement(
                desc,
                14,
                MapSerializer(String.serializer(), String.serializer()),
                value.specificData
            )
        }
        composite.endStructure(desc)
    }

    /**
     * Delegates to the companion extension, which builds a new array on each call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = MqttNetwork.childSerializers
}

/**
 * Entries follow descriptor indices 0 to 14; type is the only non-nullable entry, matching the
 * non-null element calls used for it in both directions.
 */
internal val MqttNetwork.Companion.childSerializers: Array<KSerializer<*>>
    get() = arrayOf<KSerializer<*>>(
        String.serializer().nullable,
        MqttNetworkType.serializer(),
        Int.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Long.serializer().nullable,
        MapSerializer(String.serializer(), String.serializer()).nullable
    )
