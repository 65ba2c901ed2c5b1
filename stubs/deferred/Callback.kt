// Stand-in for Firebase's com.google.firebase.inject.Deferred.DeferredHandler (Firebase is not on the classpath).
package deferred

interface Callback : e5.a_2 {
    fun onSetup(provider: Provider)

    /** The shrunk name of the same call, as the Java callers make it. */
    override fun b(provider: e5.b_2) {
        if (provider is Provider) onSetup(provider)
    }
}
