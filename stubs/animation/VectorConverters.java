// Invented name of Compose animation-core's VectorConverters. Library internal: plain declaration.
package animation;

public final class VectorConverters {
    public static final TwoWayConverter defaultConverter = new TwoWayConverter(null, null);

    private VectorConverters() {
    }
}
