package app.monitor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.holder.ViewModelDelegate
import app.main2.MainScreenState
import app.main2.MainViewModel
import app.permissions.MonitorPermission
import app.screens.MonitorScreen
import app.ui.actions.SwitchProvider
import app.ui.host.ComposeScreenFragment

/**
 * Shows the scan screen; the balance is polled only between onResume and onPause.
 */
class ScanScreenFragment : ComposeScreenFragment() {

    /**
     * Both delegates use activity-level owners, so these view models are shared with the activity
     * and other fragments in it.
     */
    val scanViewModelDelegate = ViewModelDelegate(ScanViewModel::class, ViewModelOwnerLambda(this, 0), SwitchProvider(10), ViewModelOwnerLambda(this, 1))
    val mainViewModelDelegate = ViewModelDelegate(MainViewModel::class, ViewModelOwnerLambda(this, 2), SwitchProvider(11), ViewModelOwnerLambda(this, 3))


    @Composable
    override fun setupContent() {
        // Both states are collected in composition, so any change to either recomposes the screen.
        val scanViewModel = scanViewModelDelegate.value
        val mainViewModel = mainViewModelDelegate.value
        val state = scanViewModel.state.collectAsState().value
        // The cast fails at runtime if the main view model's state is not a MainScreenState.
        val needsPermission = (mainViewModel.state.collectAsState().value as MainScreenState).permissions.contains(MonitorPermission)
        // Method references bound to this view model instance, passed straight to the screen.
        val onPrimaryButtonClicked = scanViewModel::onPrimaryButtonClicked
        val onContinueClicked = scanViewModel::onContinueClicked
        // Kinds 0 and 1 give two distinct actions from the same class, passed as the permission
        // request and the banner timeout.
        val onRequestPermission = ScanScreenAction(this, 0)
        val onBannerTimeout = ScanScreenAction(this, 1)
        MonitorScreen(state, needsPermission, onPrimaryButtonClicked, onContinueClicked, onRequestPermission, onBannerTimeout)
    }

    /** The balance is polled while the screen is in front. */
    override fun onResume() {
        super.onResume()
        // Started on every resume and stopped on every pause, so the calls always come in pairs.
        scanViewModelDelegate.value.startCollecting()
    }

    override fun onPause() {
        super.onPause()
        // Stopped as the fragment leaves the front, so polling does not run behind another screen.
        scanViewModelDelegate.value.stopCollecting()
    }
}
