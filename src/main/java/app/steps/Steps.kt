package app.steps

/** The onboarding step and its type under the names the view model uses. */
typealias OnboardingStep = app.onboarding.steps.Step
/**
 * An alias only: StepType and app.onboarding.steps.Action are the same type.
 */
typealias StepType = app.onboarding.steps.Action

/** A list of pages shown one after the other; with [autoFinish] the last one finishes by itself. */
class StepList(@JvmField val steps: List<Any?>, @JvmField val autoFinish: Boolean)
