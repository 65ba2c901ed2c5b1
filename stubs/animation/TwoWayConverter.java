// Invented name of Compose animation-core's TwoWayConverter. Library internal: plain declaration.
package animation;

public final class TwoWayConverter {
    public final Object convertToVector;
    public final Object convertFromVector;

    public TwoWayConverter(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
