// Shrunk name of kotlin.collections.AbstractList: b() is its size.
package c8;

public abstract class d_2 extends java.util.AbstractList<Object> {
    public abstract int b();

    @Override
    public int size() {
        return b();
    }
}
