// Shrunk name of Markwon's MarkwonConfiguration: a the theme, b the async drawable loader, d the link
// resolver, f the image size resolver. Library internal: plain declaration.
package O9;

public class d_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object f;
}
