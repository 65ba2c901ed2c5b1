// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (Firebase is not on the classpath).
package containers

interface ComponentContainer
