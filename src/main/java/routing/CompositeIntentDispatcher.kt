package routing

/**
 * Another name only; this name and app.navigation.Router are one type.
 */
typealias CompositeIntentDispatcher = app.navigation.Router
