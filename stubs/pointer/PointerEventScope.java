// Invented name of Compose UI's AwaitPointerEventScope. Library internal: plain declaration.
package pointer;

public interface PointerEventScope {
}
