// Shrunk name of a Markwon span (Markwon is not on the classpath). Library internal: plain declaration.
package R9;

public class a_2 {
    public final Object theme;
    public final int kind;

    public a_2(Object theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }
}
