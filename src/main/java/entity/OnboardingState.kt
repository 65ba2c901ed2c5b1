package entity

/**
 * The account's onboarding progress as the backend reports it (UserGameResponse.onboardingState).
 */
enum class OnboardingState {
    /**
     * OnboardingStatus is this same type, so any change here reaches both names.
     */
    NOT_STARTED,
    COMPLETED,
}

/**
 * The same enum under the name app.onboarding.CompleteOnboardingJob uses.
 */
typealias OnboardingStatus = OnboardingState
