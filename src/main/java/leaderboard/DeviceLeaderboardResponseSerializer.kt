/*
 * Encodes and decodes DeviceLeaderboardResponse as a structure of four elements in the fixed order
 * deviceId, user, dataChips, index. The descriptor sets the element names and indexes that both
 * deserialize and serialize rely on, and the user element is read and written through
 * UserSerializer. Decoding accepts elements in whatever order the decoder reports them, marks each
 * one in a bit mask, and builds the object only once all four have been seen.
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
import user.User
import user.UserSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DeviceLeaderboardResponseSerializer : KSerializer<DeviceLeaderboardResponse> {
  /**
   * The positions of elements here are the indexes matched in deserialize and passed to every
   * encode call, so reordering or inserting an element means changing all three places together.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("io.chirp.kage.entity.leaderboard.DeviceLeaderboardResponse") {
      element("deviceId", serialDescriptor<String>())
      element("user", serialDescriptor<User>())
      element("dataChips", serialDescriptor<Long>())
      element("index", serialDescriptor<Int>())
    }

  override fun deserialize(decoder: Decoder): DeviceLeaderboardResponse =
    decoder.decodeStructure(descriptor) {
      var deviceId: String? = null
      var user: User? = null
      var dataChips: Long? = null
      var index: Int? = null
      // One bit per element that has been read
      var seen = 0

      // Reads elements until the decoder returns DECODE_DONE, and any index outside 0..3 raises
      // UnknownFieldException; if an element is repeated, its later value replaces the earlier
      // one.
      loop@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            deviceId = decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            // The user read so far is passed in as the previous value, which the decoder may use
            // when the element appears again.
            user = decodeSerializableElement(descriptor, 1, UserSerializer, user)
            seen = seen or 2
          }
          2 -> {
            dataChips = decodeLongElement(descriptor, 2)
            seen = seen or 4
          }
          3 -> {
            index = decodeIntElement(descriptor, 3)
            seen = seen or 8
          }
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // Every element is required
      if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)
      // The non-null assertions cannot fail, because the mask check has already thrown for any
      // absent element; for example, seen = 11 (binary 1011) means dataChips never arrived, 11 and
      // 15 gives 11, and the throw fires.
      DeviceLeaderboardResponse(
        deviceId = deviceId!!, user = user!!, dataChips = dataChips!!, index = index!!)
    }

  /**
   * Writes all four elements unconditionally, in descriptor order, with no defaults skipped.
   */
  override fun serialize(encoder: Encoder, value: DeviceLeaderboardResponse) =
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.deviceId)
      encodeSerializableElement(descriptor, 1, UserSerializer, value.user)
      encodeLongElement(descriptor, 2, value.dataChips)
      encodeIntElement(descriptor, 3, value.index)
    }
}
