// Stand-in for Firebase's com.google.firebase.inject.Provider (Firebase is not on the classpath).
package deferred

interface Provider
