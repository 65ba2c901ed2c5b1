// Shrunk name of a Markwon span built with a kind and the theme. Library internal: plain declaration.
package L0;

public class b_2 {
    public final int a;
    public final Object b;

    public b_2(int kind, Object theme) {
        this.a = kind;
        this.b = theme;
    }
}
