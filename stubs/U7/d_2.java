// Shrunk name of an unknown library class built with a size (a shared instance of eight slots). Library
// internal: plain declaration.
package U7;

public class d_2 {
    public final int a;

    public d_2(int size) {
        this.a = size;
    }
}
