// Shrunk name of a Markwon span (Markwon is not on the classpath). Library internal: plain declaration.
package R9;

public class h_2 {
    public final Object theme;
    public final String number;

    public h_2(Object theme, String number) {
        this.theme = theme;
        this.number = number;
    }
}
