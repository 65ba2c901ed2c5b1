// Shrunk name of the Compose runtime's State as the app's code reads it: getValue() (and so the
// property value). The runtime's states reach the code wrapped in ObservedState.
package O;

public interface U0_2<T> {
    T getValue();
}
