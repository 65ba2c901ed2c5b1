// Invented name of Coil's ImageSource (the bytes, their file system, metadata). Library internal: plain declaration.
package decode;

public final class SourceImage {
    public final okio.BufferedSource source;
    public final okio.FileSystem fileSystem;
    public final Object metadata;

    public SourceImage(okio.BufferedSource source, okio.FileSystem fileSystem, Object metadata) {
        this.source = source;
        this.fileSystem = fileSystem;
        this.metadata = metadata;
    }
}
