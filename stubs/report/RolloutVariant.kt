// Stand-in for Crashlytics' RolloutAssignment.RolloutVariant (Firebase is not on the classpath).
package report

class RolloutVariant(val rolloutId: String, val variantId: String)
