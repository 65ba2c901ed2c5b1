// Invented name of Compose foundation's SelectionAdjustment boundary function. Library internal: plain declaration.
package app.ui.layout;

public interface BoundaryAdjustment {
    long rangeAt(SelectableInfo info, int offset);
}
