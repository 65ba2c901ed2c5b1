package io.chirp.kage.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import app.alliance.AllianceFragment
import app.login.ProfileFragment
import app.main2.MainScreenContent
import app.main2.MainTab
import app.main2.MainViewModel
import app.monitor.ScanScreenFragment
import wallet.WalletFragment

/**
 * The main screen: the header with its permission effects and dialogs above, the selected tab's
 * fragment in the middle and the tab bar below. The argument "open_scan_screen" opens the scan tab.
 */
class MainFragment : Fragment() {
    /** Shared with the tabs' fragments through the activity. */
    val viewModel: MainViewModel by activityViewModels { MainViewModel.factory }

    /** The fragments of the tabs, by MainTab ordinal; the map has no screen yet. */
    val firstTabFragment: Lazy<Fragment> = lazy { ProfileFragment() }
    /**
     * Both leaderboard tabs are AllianceFragment instances; the boolean argument decides whether
     * the alliance board is selected.
     */
    val secondTabFragment: Lazy<Fragment> = lazy { leaderboard(allianceTab = false) }
    val thirdTabFragment: Lazy<Fragment> = lazy { leaderboard(allianceTab = true) }
    val fourthTabFragment: Lazy<Fragment> = lazy { ScanScreenFragment() }
    /**
     * An empty Fragment keeps the fifth tab's place.
     */
    val fifthTabFragment: Lazy<Fragment> = lazy { Fragment() }
    val sixthTabFragment: Lazy<Fragment> = lazy { WalletFragment() }

    /**
     * Generated at runtime, so the tab container's id cannot clash with other view ids.
     */
    private val tabContainerId = View.generateViewId()
    private var shownTab: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only in onCreate, so the scan tab is chosen once per fragment instance, not on each
        // view recreation.
        if (arguments?.getBoolean("open_scan_screen") == true) viewModel.setScreen(MainTab.SCAN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val header = ComposeView(context).apply {
            // Disposes each composition with the view's lifecycle, that is on every onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Invoked by hand with the current composer, so it composes inside this
                // setContent, ahead of the header rows.
                MainScreenContent(this@MainFragment, 0).invoke(currentComposer, 0)
                MainHeader(viewModel)
            }
        }
        val tabs = FragmentContainerView(context).apply { id = tabContainerId }
        val tabBar = ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MainScreenContent(this@MainFragment, 1).invoke(currentComposer, 0) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the tab area all the height the header and tab bar
            // leave.
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view starts with an empty container, so the next showFragment call must commit
        // again, even for the same tab.
        shownTab = null
    }

    private fun leaderboard(allianceTab: Boolean) = AllianceFragment().apply {
        arguments = bundleOf("ALLIANCE_TAB_SELECTED" to allianceTab)
    }

    companion object {
        /** Shows [tab] in the tab area; the tab bar asks on every composition, so a shown tab stays. */
        @JvmStatic
        fun showFragment(fragment: MainFragment, tab: Fragment) {
            // Skips the tab already shown, a missing view and a saved state; committing after
            // state is saved would throw IllegalStateException.
            if (fragment.shownTab === tab || fragment.view == null || fragment.childFragmentManager.isStateSaved) return
            // Set before the commit, which runs asynchronously, so a repeated call made before it
            // runs does not queue the tab twice.
            fragment.shownTab = tab
            fragment.childFragmentManager.beginTransaction().replace(fragment.tabContainerId, tab).commit()
        }
    }
}
