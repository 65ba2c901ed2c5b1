package app.values

/**
 * This keeps this package's name for remote.ConfigValue, and both names are one type.
 */
typealias ConfigValue = remote.ConfigValue
