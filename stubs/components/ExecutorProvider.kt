// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (Firebase is not on the classpath).
package components

import containers.ComponentContainer

interface ExecutorProvider {
    fun provideExecutor(container: ComponentContainer): Any
}
