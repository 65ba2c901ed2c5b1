// Invented name of Compose foundation's TextDragObserver. Library internal: plain declaration.
package text;

public interface DragObserver {
}
