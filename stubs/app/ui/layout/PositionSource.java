// Invented name of the source of the magnifier/handle position a popup follows (a packed Offset).
// Library internal: plain declaration.
package app.ui.layout;

public interface PositionSource {
    long position();
}
