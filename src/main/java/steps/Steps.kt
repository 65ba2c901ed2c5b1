package steps

/** The onboarding step and its type under the names the state and the jobs use. */
typealias OnboardingStep = app.onboarding.steps.Step
/**
 * The same type as Action, whose values OnboardingContent switches on.
 */
typealias OnboardingStepType = app.onboarding.steps.Action

/** The step that the permission screen shows. */
typealias ExtraStep = app.onboarding.steps.Step
