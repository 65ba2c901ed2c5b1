package app.storage

/**
 * An alias, not a wrapper: StringProvider and storage.StringStorage are the same type.
 */
typealias StringProvider = storage.StringStorage
