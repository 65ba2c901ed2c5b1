// Shrunk name of Compose UI text's AndroidTextPaint.
package Q0;

public class e_2 extends android.text.TextPaint {
    public e_2(int flags) {
        super(flags);
    }
}
