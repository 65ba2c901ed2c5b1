package navigation

/** The creator of the main screen (selector 0) or of the onboarding, under the permission screen's name. */
typealias ScreenCreator = app.main.FragmentNavigationAction
