// Stand-in for Crashlytics' CrashlyticsReport.UTF_8 charset (Firebase is not on the classpath).
package report

import java.nio.charset.Charset

object Encodings {
    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
