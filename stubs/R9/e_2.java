// Shrunk name of a Markwon span (Markwon is not on the classpath). Library internal: plain declaration.
package R9;

public class e_2 {
    public final Object theme;
    public final int level;

    public e_2(Object theme, int level) {
        this.theme = theme;
        this.level = level;
    }
}
