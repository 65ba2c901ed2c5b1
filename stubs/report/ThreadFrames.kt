// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread (Firebase is not on the classpath).
package report

class ThreadFrames(val importance: Int, val name: String, val frames: List<Any>)
