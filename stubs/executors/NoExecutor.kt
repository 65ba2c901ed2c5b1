// Stand-in for Firebase's com.google.firebase.concurrent.UiExecutor (Firebase is not on the classpath).
package executors

enum class NoExecutor {
    INSTANCE
}
