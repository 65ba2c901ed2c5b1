// Stand-in for Crashlytics' RolloutAssignment.Builder (Firebase is not on the classpath).
package report

class TemplateBuilder {
    var templateVersion: Long = 0
    var setFlags: Int = 0
    var rolloutVariant: RolloutVariant? = null
    var parameterKey: String? = null
    var parameterValue: String? = null

    fun build(): Any = this
}
