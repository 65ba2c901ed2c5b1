// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (Firebase is not on the classpath).
package report

class FileEntry(val filename: String, val contents: ByteArray)
