// Shrunk name of an unknown library class built with a size (a shared instance of one slot). Library
// internal: plain declaration.
package M1;

public class m_2 {
    public final int a;

    public m_2(int size) {
        this.a = size;
    }
}
