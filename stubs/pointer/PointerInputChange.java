// Invented name of Compose UI's PointerInputChange. Library internal: plain declaration.
package pointer;

public interface PointerInputChange {
}
