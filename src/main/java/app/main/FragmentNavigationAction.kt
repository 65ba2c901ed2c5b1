/*
 * Creates the fragment for this navigation action. Selector 0 gives a MainFragment and any other
 * value gives an OnboardingScreen, and each gets the boolean flag as an argument under a key that
 * differs by screen.
 */
package app.main

import androidx.fragment.app.E
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.onboarding.OnboardingScreen
import io.chirp.kage.ui.main.MainFragment
import j3.b_2

class FragmentNavigationAction(val selector: Int, val newDeviceForExistedAccount: Boolean) : b_2 {
    override fun d(context: Any): Fragment {
        // The caller must pass a FragmentFactory; any other object makes this cast throw
        // ClassCastException.
        context as FragmentFactory

        return when (this.selector) {
            0 -> MainFragment().apply {
                E(Y2.g_2.U(
                    *arrayOf(Pair("open_scan_screen", newDeviceForExistedAccount))
                ))
            }
            else -> OnboardingScreen().apply {
                E(Y2.g_2.U(
                    *arrayOf(Pair("NEW_DEVICE_FOR_EXISTED_ACCOUNT", newDeviceForExistedAccount))
                ))
            }
        }
    }
}
