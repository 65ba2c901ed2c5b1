// Another name of Cicerone's Forward(screen) command.
package app.navigation

typealias NavigationCommand = com.github.terrakok.cicerone.Forward
