/*
 * Encodes and decodes LeaderboardDeviceResponse as a structure of six nullable elements. Each
 * element is read and written with the plain Int or Long serializer wrapped in a nullable element
 * call, so an explicit null is carried through as null. A six-bit mask records which elements were
 * present, and decoding throws unless every bit is set. So a null value is accepted, but an
 * element that is missing from the input entirely is not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package leaderboard

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LeaderboardDeviceResponseSerializer : KSerializer<LeaderboardDeviceResponse> {
  /**
   * Element indexes 0..5 must stay aligned with the branches in deserialize and with the encode
   * calls in serialize.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("io.chirp.kage.entity.leaderboard.LeaderboardDeviceResponse") {
      element("globalPosition", serialDescriptor<Int?>())
      element("alliancePosition", serialDescriptor<Int?>())
      element("dataChipsTotal", serialDescriptor<Long?>())
      element("wifiAmount", serialDescriptor<Long?>())
      element("bleAmount", serialDescriptor<Long?>())
      element("cellularAmount", serialDescriptor<Long?>())
    }

  override fun deserialize(decoder: Decoder): LeaderboardDeviceResponse =
    decoder.decodeStructure(descriptor) {
      var globalPosition: Int? = null
      var alliancePosition: Int? = null
      var dataChipsTotal: Long? = null
      var wifiAmount: Long? = null
      var bleAmount: Long? = null
      var cellularAmount: Long? = null
      // One bit per element that has been read
      var seen = 0

      // Loops until DECODE_DONE; any index above 5 throws UnknownFieldException, and a repeated
      // element overwrites its earlier value.
      loop@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            // The current value is passed as the previous value; a null read here still sets the
            // bit, because presence, not non-nullness, is what gets tracked.
            globalPosition = decodeNullableSerializableElement(
              descriptor, 0, serializer<Int>(), globalPosition)
            seen = seen or 1
          }
          1 -> {
            alliancePosition = decodeNullableSerializableElement(
              descriptor, 1, serializer<Int>(), alliancePosition)
            seen = seen or 2
          }
          2 -> {
            dataChipsTotal = decodeNullableSerializableElement(
              descriptor, 2, serializer<Long>(), dataChipsTotal)
            seen = seen or 4
          }
          3 -> {
            wifiAmount = decodeNullableSerializableElement(
              descriptor, 3, serializer<Long>(), wifiAmount)
            seen = seen or 8
          }
          4 -> {
            bleAmount = decodeNullableSerializableElement(
              descriptor, 4, serializer<Long>(), bleAmount)
            // 0x10 is 16, bit 4, matching element index 4; the masks double with each index, 1, 2,
            // 4, 8, 16, 32.
            seen = seen or 0x10
          }
          5 -> {
            cellularAmount = decodeNullableSerializableElement(
              descriptor, 5, serializer<Long>(), cellularAmount)
            seen = seen or 0x20
          }
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // Every element is required, even though its value may be null
      if ((seen and 63) != 63) throwMissingFieldException(seen, 63, descriptor)
      // No assertions are needed because every field is nullable; for example, input carrying only
      // the first five elements leaves seen = 31, 31 and 63 is not 63, and decoding fails before
      // reaching this point.
      LeaderboardDeviceResponse(
        globalPosition = globalPosition,
        alliancePosition = alliancePosition,
        dataChipsTotal = dataChipsTotal,
        wifiAmount = wifiAmount,
        bleAmount = bleAmount,
        cellularAmount = cellularAmount)
    }

  /**
   * Every element is written even when it is null, so the output always holds all six elements,
   * matching what deserialize demands.
   */
  override fun serialize(encoder: Encoder, value: LeaderboardDeviceResponse) =
    encoder.encodeStructure(descriptor) {
      encodeNullableSerializableElement(descriptor, 0, serializer<Int>(), value.globalPosition)
      encodeNullableSerializableElement(descriptor, 1, serializer<Int>(), value.alliancePosition)
      encodeNullableSerializableElement(descriptor, 2, serializer<Long>(), value.dataChipsTotal)
      encodeNullableSerializableElement(descriptor, 3, serializer<Long>(), value.wifiAmount)
      encodeNullableSerializableElement(descriptor, 4, serializer<Long>(), value.bleAmount)
      encodeNullableSerializableElement(descriptor, 5, serializer<Long>(), value.cellularAmount)
    }
}
