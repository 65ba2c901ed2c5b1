package app.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

/** The app's router: every screen change goes through it to the navigator of the shown activity. */
class Router : i3.g_2() {
    /**
     * Each method forwards to one base-router call and adds nothing.
     */
    fun navigate(screen: Screen) = navigateTo(screen)

    fun navigate(command: Command) = executeCommands(command)

    fun replace(screen: Screen) = replaceScreen(screen)

    fun provide(screen: Screen) = c(screen)

    fun back() = exit()
}
