package navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.androidx.AppNavigator

/** Shows the router's screens as fragments in the activity's container. */
class FragmentNavigator(activity: FragmentActivity, containerId: Int) : AppNavigator(activity, containerId)
