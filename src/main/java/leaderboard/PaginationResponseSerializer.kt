/*
 * Encodes and decodes PaginationResponse as three elements: a nullable count, an Int endCursor and
 * a Boolean hasNextPage. Count goes through the nullable element calls wrapped around the Int
 * serializer, while the other two use the primitive element calls. Decoding marks each element in
 * a three-bit mask and throws unless all three were seen, so even a null count must be present in
 * the input.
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
object PaginationResponseSerializer : KSerializer<PaginationResponse> {
  /**
   * Indexes 0, 1 and 2 here are the ones switched on in deserialize and passed to each encode call
   * in serialize.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("io.chirp.kage.entity.leaderboard.PaginationResponse") {
      element("count", serialDescriptor<Int?>())
      element("endCursor", serialDescriptor<Int>())
      element("hasNextPage", serialDescriptor<Boolean>())
    }

  override fun deserialize(decoder: Decoder): PaginationResponse =
    decoder.decodeStructure(descriptor) {
      var count: Int? = null
      var endCursor: Int? = null
      var hasNextPage: Boolean? = null
      // One bit per element that has been read
      var seen = 0

      // Loops until DECODE_DONE; any index above 2 throws UnknownFieldException.
      loop@ while (true) {
        when (val elementIndex = decodeElementIndex(descriptor)) {
          0 -> {
            // A null count still sets bit 1, so an explicit null is accepted while an absent count
            // is not.
            count =
              decodeNullableSerializableElement(descriptor, 0, serializer<Int>(), count)
            seen = seen or 1
          }
          1 -> {
            endCursor = decodeIntElement(descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            hasNextPage = decodeBooleanElement(descriptor, 2)
            seen = seen or 4
          }
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // Every element is required, even though count may be null
      if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
      // By this point seen is 7, so both assertions hold; for example, if hasNextPage were
      // missing, seen would be 3, 3 and 7 gives 3, and the exception would already have been
      // thrown.
      PaginationResponse(count = count, endCursor = endCursor!!, hasNextPage = hasNextPage!!)
    }

  /**
   * All three elements are always written, with count written as null when it has no value.
   */
  override fun serialize(encoder: Encoder, value: PaginationResponse) =
    encoder.encodeStructure(descriptor) {
      encodeNullableSerializableElement(descriptor, 0, serializer<Int>(), value.count)
      encodeIntElement(descriptor, 1, value.endCursor)
      encodeBooleanElement(descriptor, 2, value.hasNextPage)
    }
}
