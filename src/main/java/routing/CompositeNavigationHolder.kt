package routing

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

/** Gives the router's commands to the navigator of the activity in front, and keeps them while none is. */
class CompositeNavigationHolder(private val holder: NavigatorHolder) {
    /**
     * Pair with detach when the activity leaves the front; commands kept meanwhile run once a
     * navigator is set.
     */
    fun attachFragmentNavigator(navigator: Navigator) = holder.setNavigator(navigator)

    fun detachFragmentNavigator() = holder.removeNavigator()
}
