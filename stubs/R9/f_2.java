// Shrunk name of a Markwon span (Markwon is not on the classpath). Library internal: plain declaration.
package R9;

public class f_2 {
    public final Object theme;
    public final String link;
    public final Object resolver;

    public f_2(Object theme, String link, Object resolver) {
        this.theme = theme;
        this.link = link;
        this.resolver = resolver;
    }
}
