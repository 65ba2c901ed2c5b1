// Shrunk name of lifecycle-viewmodel's ViewModelKt: h(viewModel) is viewModelScope, as the app's
// app.coroutine2.CloseableCoroutineScope over the view model scope's context (Java, as that class is internal).
package androidx.lifecycle;

import app.coroutine2.CloseableCoroutineScope;

public final class Q_2 {
    private Q_2() {
    }

    /**
     * A new wrapper each call, over the view model scope's context.
     */
    public static CloseableCoroutineScope h(ViewModel viewModel) {
        return new CloseableCoroutineScope(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
