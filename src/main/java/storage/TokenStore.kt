package storage

/**
 * A token store is plain StringStorage, and the index picks the token.
 */
typealias TokenStore = StringStorage
