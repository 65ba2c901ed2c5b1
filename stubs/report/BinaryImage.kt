// Stand-in for a Crashlytics report record (Firebase is not on the classpath).
package report

class BinaryImage(val arch: String, val libraryName: String, val buildId: String)
