// Invented name of Coil's SourceFetchResult (the source, its MIME type, its data source). Library
// internal: plain declaration.
package image.decode;

public final class ImageResult {
    public final decode.SourceImage source;
    public final String mimeType;
    public final decode.DataSource dataSource;

    public ImageResult(decode.SourceImage source, String mimeType, decode.DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
