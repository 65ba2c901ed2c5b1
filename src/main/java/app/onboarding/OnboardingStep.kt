package app.onboarding

/** The pages of the permission onboarding that PermissionAction's steps name. */
enum class OnboardingStep {
    /**
     * The ordinals follow this order, so reordering changes anything that relies on them.
     */
    WELCOME,
    BLUETOOTH,
    LOCATION,
    NOTIFICATIONS,
}
