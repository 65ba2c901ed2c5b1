package app.login

/** The profile screen's state under the name the view model and its continuations use. */
typealias State = ProfileState
