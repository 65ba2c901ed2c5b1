package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.chirp.ui.SwitchingLambda
import app.ui2.FormState
import app.ui2.InputFormScreen

/**
 * The ticket form: the subject, the e-mail it is answered at (read-only) and the message. Once the
 * ticket is sent, the screen's view model goes on to the "request sent" screen.
 */
@Composable
internal fun SupportContent(
    state: State,
    onSubjectChange: (String) -> Unit,
    onProblemDescriptionChange: (String) -> Unit,
    sendRequestToSupport: () -> Unit,
) {
    // Both start at 0 and are remembered across recompositions.
    val height = remember { mutableIntStateOf(0) }
    val width = remember { mutableIntStateOf(0) }
    InputFormScreen(
        padding = 0,
        primaryInput = height,
        secondaryInput = width,
        formState = FormState(
            subject = state.subject,
            email = state.email,
            message = state.problemDescription,
            isError = state.requestError,
            isLoading = false,
        ),
        onFirstSubmit = onSubjectChange,
        onSecondSubmit = onProblemDescriptionChange,
        onSubmit = sendRequestToSupport,
    )
    // Read during composition, because the LaunchedEffect block below is not composable and cannot
    // read LocalView.
    val view = LocalView.current
    // Keyed on requestSent, so it runs again when the flag changes; the first run with false does
    // nothing.
    LaunchedEffect(state.requestSent) {
        val owner = view.findViewTreeViewModelStoreOwner()
        if (state.requestSent && owner != null) {
            // ViewModelProvider returns the view model the owner already stores, so this acts on
            // the screen's existing one.
            SwitchingLambda(9, ViewModelProvider(owner, SupportViewModel.Factory)[SupportViewModel::class.java]).invoke()
        }
    }
}
