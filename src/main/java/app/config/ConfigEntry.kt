package app.config

// Represents a configuration entry (name + value type)
data class ConfigEntry(
    val name: String,
    val valueType: ValueType
)
