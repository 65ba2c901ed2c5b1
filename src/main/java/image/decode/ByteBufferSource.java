/*
 * Adapts a ByteBuffer to an okio Source that hands out the buffer's remaining bytes once, in
 * order.
 */
package image.decode;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
   public final ByteBuffer buffer;
   public final int size;

   public ByteBufferSource(ByteBuffer byteBuffer) {
      // Slicing starts at the caller's current position, so size counts only the bytes from there
      // to the limit. Reads move the slice's position, not the caller's.
      this.buffer = byteBuffer.slice();
      this.size = this.buffer.capacity();
   }

   @Override
   public void close() {
   }

   @Override
   public Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public long read(okio.Buffer sink, long byteCount) throws IOException {
      if (this.buffer.position() == this.size) {
         return -1L;
      } else {
         // Example: with size 100, position 40 and byteCount 8192, the limit is 8232, clamped to
         // 100, so 60 bytes are written and the next call returns -1.
         int limit = (int) (this.buffer.position() + byteCount);
         ((Buffer) this.buffer).limit(limit <= this.size ? limit : this.size);
         return sink.write(this.buffer);
      }
   }
}
