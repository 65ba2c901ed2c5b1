// Shrunk name of emoji2's flatbuffer MetadataList: q its buffer, n its position, o its vtable start,
// p its vtable size.
package N1

import java.nio.ByteBuffer

class b_2 {
    @JvmField
    var q: ByteBuffer? = null

    @JvmField
    var n: Int = 0

    @JvmField
    var o: Int = 0

    @JvmField
    var p: Int = 0
}
