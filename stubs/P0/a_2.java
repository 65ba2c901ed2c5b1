// Shrunk name of Compose UI text's Locale: a is the platform locale.
package P0;

public class a_2 {
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        this.a = locale;
    }
}
