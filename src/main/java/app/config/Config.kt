package app.config

// Represents a configuration entry (name + value type)
data class Config(
    val name: String,
    val valueType: ValueType
)
