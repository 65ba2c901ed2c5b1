/*
 * Encodes and decodes LeaderboardResponse as two elements: a nullable list of device rows and the
 * pagination data. The list goes through ListSerializer wrapped in nullable, over
 * DeviceLeaderboardResponseSerializer, so each row is checked by that serializer's own
 * required-element rule. Pagination is delegated to PaginationResponseSerializer. A two-bit mask
 * makes both elements mandatory in the input, even though the list itself may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package leaderboard

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LeaderboardResponseSerializer : KSerializer<LeaderboardResponse> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("io.chirp.kage.entity.leaderboard.LeaderboardResponse") {
      // The element is declared nullable, which lets a format accept an explicit null for devices.
      element("devices", serialDescriptor<List<DeviceLeaderboardResponse>?>())
      element("pagination", serialDescriptor<PaginationResponse>())
    }

  override fun deserialize(decoder: Decoder): LeaderboardResponse =
    decoder.decodeStructure(descriptor) {
      var devices: List<DeviceLeaderboardResponse>? = null
      var pagination: PaginationResponse? = null
      // One bit per element that has been read
      var seen = 0

      loop@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            // An explicit null sets bit 1 just as a list does, so a null devices element passes
            // the mask check while a missing one does not.
            devices = decodeNullableSerializableElement(
              descriptor,
              0,
              ListSerializer(DeviceLeaderboardResponseSerializer).nullable, devices)
            seen = seen or 1
          }
          1 -> {
            // Any failure inside a row or in the pagination data surfaces here and aborts the
            // whole response.
            pagination =
              decodeSerializableElement(descriptor, 1, PaginationResponseSerializer, pagination)
            seen = seen or 2
          }
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // Every element is required, even though devices may be null
      if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
      // Only pagination needs an assertion, since devices is nullable; reaching this line means
      // seen was 3, so the assertion cannot fail.
      LeaderboardResponse(devices = devices, pagination = pagination!!)
    }

  override fun serialize(encoder: Encoder, value: LeaderboardResponse) =
    encoder.encodeStructure(descriptor) {
      // Devices are always written, as null when absent, so the element count matches what
      // deserialize requires.
      encodeNullableSerializableElement(
        descriptor,
        0,
        ListSerializer(DeviceLeaderboardResponseSerializer).nullable,
        value.devices)
      encodeSerializableElement(descriptor, 1, PaginationResponseSerializer, value.pagination)
    }
}
