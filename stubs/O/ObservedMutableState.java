// A Compose runtime MutableState as the app's code sees it (O.Z_2): reads and writes go to the real
// state, so snapshot observation works as usual.
package O;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ObservedMutableState<T> implements Z_2<T>, MutableState<T> {
    public final MutableState<T> state;

    public ObservedMutableState(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        state.setValue((T) value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
