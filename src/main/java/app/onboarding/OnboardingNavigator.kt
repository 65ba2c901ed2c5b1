package app.onboarding

/** What moves the sign-in onboarding on (PermissionAction kind 3; no screen reaches it). */
interface OnboardingNavigator
