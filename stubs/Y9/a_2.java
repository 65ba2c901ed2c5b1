// Shrunk name of Markwon's AsyncDrawable (destination, loader, size resolver, size). Library internal:
// plain declaration.
package Y9;

public class a_2 {
    public final String destination;
    public final Object loader;
    public final Object sizeResolver;
    public final j size;

    public a_2(String destination, Object loader, Object sizeResolver, j size) {
        this.destination = destination;
        this.loader = loader;
        this.sizeResolver = sizeResolver;
        this.size = size;
    }
}
