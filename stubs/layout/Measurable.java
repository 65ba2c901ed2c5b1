// Invented name of Compose UI's Measurable, with Constraints as its packed value. Library internal: plain declaration.
package layout;

public interface Measurable {
    Placeable measure(long constraints);
}
