package app.debug

/** The debug screen's state under the name the shared composables use. */
internal typealias DebugState = State
