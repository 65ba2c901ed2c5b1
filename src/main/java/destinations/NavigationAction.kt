package destinations

import androidx.fragment.app.Fragment
import app.auth.PermissionChecks
import app.main.FragmentNavigationAction
import io.chirp.kage.MainApplication
import permissions.ui.PermissionScreen

/**
 * Where the onboarding ends: the screen of FragmentNavigationAction(selector, flag) once location
 * and network access are granted, else the permission screen, which asks for what is missing.
 */
class NavigationAction(val selector: Int, val flag: Boolean) : j3.b_2 {
    /**
     * Both grants are checked each time the screen is built, so a permission granted or revoked
     * since the last build is seen. Either one missing leads to the permission screen.
     */
    override fun d(context: Any): Fragment {
        val app = MainApplication.instance
        return if (PermissionChecks.hasLocationPermission(app) && PermissionChecks.hasNetworkAccess(app)) {
            FragmentNavigationAction(selector, flag).d(context)
        } else {
            PermissionScreen()
        }
    }
}
