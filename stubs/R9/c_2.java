// Shrunk name of a Markwon span (Markwon is not on the classpath). Library internal: plain declaration.
package R9;

public class c_2 {
    public final Object theme;

    public c_2(Object theme) {
        this.theme = theme;
    }
}
