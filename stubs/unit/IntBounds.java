// Invented name of Compose UI's IntRect (its left and top). Library internal: plain declaration.
package unit;

public final class IntBounds {
    public final int left;
    public final int top;

    public IntBounds(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
