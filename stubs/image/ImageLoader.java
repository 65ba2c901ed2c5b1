// Invented name of Coil's ImageLoader as the app's fetcher factory receives it. Library internal:
// plain declaration.
package image;

public interface ImageLoader {
}
