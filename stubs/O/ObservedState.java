// A Compose runtime State as the app's code sees it (O.U0_2): reads go to the real state, so
// snapshot observation works as usual.
package O;

import androidx.compose.runtime.State;

public final class ObservedState<T> implements U0_2<T>, State<T> {
    public final State<T> state;

    public ObservedState(State<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }
}
