package app.config

/**
 * One class under two package names, so either import gives the same type.
 */
typealias ConfigParams = app.environment.ConfigParams
