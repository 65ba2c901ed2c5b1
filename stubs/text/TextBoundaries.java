// Invented name of Compose foundation's paragraph boundary helpers (start and end of the paragraph
// around an offset).
package text;

public final class TextBoundaries {
    private TextBoundaries() {
    }

    public static int boundaryStart(int offset, String text) {
        int index = offset;
        while (index > 0 && text.charAt(index - 1) != '\n') index--;
        return index;
    }

    public static int boundaryEnd(int offset, String text) {
        int index = offset;
        while (index < text.length() && text.charAt(index) != '\n') index++;
        return index;
    }
}
