// Invented name of the Offset-to-vector and vector-to-Offset converter lambdas of the handle animation.
// Library internal: plain declaration.
package app.ui.layout;

public final class OffsetVectorConverters {
    public static final OffsetVectorConverters toVector = new OffsetVectorConverters(0);
    public static final OffsetVectorConverters fromVector = new OffsetVectorConverters(1);

    public final int kind;

    private OffsetVectorConverters(int kind) {
        this.kind = kind;
    }
}
