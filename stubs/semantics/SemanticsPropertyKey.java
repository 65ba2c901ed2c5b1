// Invented name of Compose UI's SemanticsPropertyKey (its name). Library internal: plain declaration.
package semantics;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }
}
