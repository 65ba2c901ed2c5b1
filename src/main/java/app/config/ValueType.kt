package app.config

/**
 * The kinds of value a ConfigEntry can hold; there are only these two.
 */
enum class ValueType { STRING, BOOLEAN }
