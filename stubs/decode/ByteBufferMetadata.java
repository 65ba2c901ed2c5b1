// Invented name of Coil's ByteBufferMetadata. Library internal: plain declaration.
package decode;

public final class ByteBufferMetadata {
    public final java.nio.ByteBuffer byteBuffer;

    public ByteBufferMetadata(java.nio.ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }
}
