// Stand-in for a Crashlytics report record (Firebase is not on the classpath).
package report

class MappedBinary(val baseAddress: Long, val size: Long, val name: String, val uuid: String?)
