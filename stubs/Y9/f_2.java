// Shrunk name of Markwon's AsyncDrawableSpan (theme, drawable, whether it is a link). Library internal:
// plain declaration.
package Y9;

public class f_2 {
    public final Object theme;
    public final a_2 drawable;
    public final boolean replacementTextIsLink;

    public f_2(Object theme, a_2 drawable, boolean replacementTextIsLink) {
        this.theme = theme;
        this.drawable = drawable;
        this.replacementTextIsLink = replacementTextIsLink;
    }
}
