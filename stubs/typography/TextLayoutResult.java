// Invented name of Compose UI text's TextLayoutResult (its input text and word boundary). Library
// internal: plain declaration.
package typography;

public abstract class TextLayoutResult {
    public LayoutInput layoutInput;

    public abstract long wordBoundary(int offset);

    public static final class LayoutInput {
        public Text text;
    }

    public static final class Text {
        public String text;
    }
}
