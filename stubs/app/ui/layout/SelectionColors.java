// Invented name of Compose foundation's TextSelectionColors (handle and background colours, packed).
// Library internal: plain declaration.
package app.ui.layout;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
