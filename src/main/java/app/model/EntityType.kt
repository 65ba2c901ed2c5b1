package app.model

/** The type of an entity; UNKNOWN when it is not recognised. */
enum class EntityType {
    /**
     * The only constant, so every EntityType value is UNKNOWN.
     */
    UNKNOWN,
}
