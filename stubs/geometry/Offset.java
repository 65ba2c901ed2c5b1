// Invented name of Compose UI geometry's Offset (its packed value). Library internal: plain declaration.
package geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
