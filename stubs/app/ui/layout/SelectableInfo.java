// Invented name of Compose foundation's SelectableInfo (its text layout result). Library internal: plain declaration.
package app.ui.layout;

public final class SelectableInfo {
    public final Object layoutResult;

    public SelectableInfo(Object layoutResult) {
        this.layoutResult = layoutResult;
    }
}
