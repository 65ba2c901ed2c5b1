// Shrunk name of a Markwon span built from its kind (Markwon is not on the classpath). Library internal:
// plain declaration.
package R9;

public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
