package prefs

/**
 * An alias only; ObjectStorage keeps its own behaviour under this name.
 */
typealias ProfileStore = storage.ObjectStorage
