// Shrunk name of Cicerone's Router: c(screen) starts a new root screen.
package i3

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

open class g_2 : Router() {
    fun c(screen: Screen) = newRootScreen(screen)
}
