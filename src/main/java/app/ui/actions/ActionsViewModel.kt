package app.ui.actions

/** The menu's view model under the name ViewModelFactoryLambda(1) builds it by. */
typealias ActionsViewModel = MenuViewModel
