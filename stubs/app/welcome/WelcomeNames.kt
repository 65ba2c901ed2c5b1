// Invented names of an onboarding navigator of a navigation library (its events, dispatch and finish).
// Library internal: plain declarations.
package app.welcome

enum class NavigationEvent { Next, Skip, Complete }

interface OnboardingNavigator {
    val navigator: Dispatcher
    val onDone: () -> Unit

    interface Dispatcher {
        fun dispatch(request: Any?)
    }
}
