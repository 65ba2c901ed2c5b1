package app.navigation.command

/**
 * Another name for ExternalBrowserScreen; both build the same screen command.
 */
typealias NavigationCommand = app.screens.ExternalBrowserScreen
