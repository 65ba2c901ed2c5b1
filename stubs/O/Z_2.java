// Shrunk name of the Compose runtime's MutableState as the app's code uses it: getValue() and
// setValue(value). The runtime's states reach the code wrapped in ObservedMutableState.
package O;

public interface Z_2<T> extends U0_2<T> {
    void setValue(Object value);
}
