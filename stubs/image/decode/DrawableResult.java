// Invented name of Coil's ImageFetchResult (the image, whether it was sampled, its data source).
// Library internal: plain declaration.
package image.decode;

public final class DrawableResult {
    public final Object image;
    public final boolean isSampled;
    public final decode.DataSource dataSource;

    public DrawableResult(Object image, boolean isSampled, decode.DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
}
