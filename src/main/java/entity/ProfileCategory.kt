package entity

/** The alliance a profile belongs to, as a category. */
enum class ProfileCategory {
    /**
     * The constants repeat Alliance's, but the two enums are distinct types.
     */
    UNKNOWN,
    FCKWIRE;

    companion object
}
