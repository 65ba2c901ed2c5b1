package prefs

/**
 * An alias only; StringStorage keeps its own behaviour under this name.
 */
typealias StringStore = storage.StringStorage
