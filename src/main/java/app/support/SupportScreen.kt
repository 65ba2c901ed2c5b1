/*
 * Feeds the view model's state and its subject, description and send handlers into SupportContent.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.ui.host.ComposeScreenFragment

class SupportScreen : ComposeScreenFragment() {

    /**
     * The viewModels delegate creates the instance through SupportViewModel.Factory and keeps it
     * for this fragment's lifetime, across configuration changes.
     */
    private val viewModel: SupportViewModel by viewModels { SupportViewModel.Factory }
    @Composable
    override fun setupContent() {
        val state by viewModel.state.collectAsState()
        SupportContent(
            state = state,
            onSubjectChange = viewModel::onSubjectChange,
            onProblemDescriptionChange = viewModel::onProblemDescriptionChange,
            sendRequestToSupport = viewModel::sendRequestToSupport
        )
    }
}
