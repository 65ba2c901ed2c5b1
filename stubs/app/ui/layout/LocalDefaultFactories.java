// Invented name of Compose foundation's default factories of the selection composition locals. Library
// internal: plain declaration.
package app.ui.layout;

public final class LocalDefaultFactories {
    public static final LocalDefaultFactories colorsDefault = new LocalDefaultFactories(0);
    public static final LocalDefaultFactories providerDefault = new LocalDefaultFactories(1);

    public final int kind;

    private LocalDefaultFactories(int kind) {
        this.kind = kind;
    }
}
