package app.onboarding

/** The consents of the onboarding's permission dialog; the ordinals pick the Android permissions. */
enum class PermissionType {
    /**
     * Reordering these changes the ordinals, and so which Android permissions each consent stands
     * for.
     */
    LOCATION,
    BLUETOOTH,
    TERMS_OF_USE,
    DATA_STORAGE,
    NOTIFICATIONS,
}
