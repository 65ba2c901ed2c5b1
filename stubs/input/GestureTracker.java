// Invented name of a Compose foundation gesture state kept across a frame drain. Library internal: plain declaration.
package input;

public interface GestureTracker {
}
