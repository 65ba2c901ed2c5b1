package app.monitor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.holder.ViewModelDelegate
import app.main2.MainScreenState
import app.main2.MainViewModel
import app.permissions.MonitorPermission
import app.screens.MonitorScreen
import app.ui.actions.SwitchProvider
import app.ui.host.SettingsHostFragment

class SettingsScreenFragment : SettingsHostFragment() {

    /**
     * Both delegates use activity-level owners, so these view models are shared with the activity
     * and other fragments in it.
     */
    val firstViewModelDelegate = ViewModelDelegate(ScanViewModel::class, ViewModelOwnerLambda(this, 0), SwitchProvider(10), ViewModelOwnerLambda(this, 1))
    val secondViewModelDelegate = ViewModelDelegate(MainViewModel::class, ViewModelOwnerLambda(this, 2), SwitchProvider(11), ViewModelOwnerLambda(this, 3))


    @Composable
    override fun setupContent() {
        val scanViewModel = firstViewModelDelegate.value
        val mainViewModel = secondViewModelDelegate.value
        val value = scanViewModel.state.collectAsState().value
        // The cast fails at runtime if the main view model's state is not a MainScreenState.
        val contains = (mainViewModel.state.collectAsState().value as MainScreenState).permissions.contains(MonitorPermission)
        val onPrimaryButtonClicked = scanViewModel::onPrimaryButtonClicked
        val onContinueClicked = scanViewModel::onContinueClicked
        // Kinds 0 and 1 give two distinct actions from the same class, passed as back and other
        // callbacks.
        val onBack = SettingsActionLambda(this, 0)
        val onOther = SettingsActionLambda(this, 1)
        MonitorScreen(value, contains, onPrimaryButtonClicked, onContinueClicked, onBack, onOther)
    }

    /** The balance is polled while the screen is in front. */
    override fun onResume() {
        super.onResume()
        firstViewModelDelegate.value.startCollecting()
    }

    override fun onPause() {
        super.onPause()
        firstViewModelDelegate.value.stopCollecting()
    }
}
