// Shrunk name of Firebase's com.google.firebase.inject.Provider (Firebase is not on the classpath).
package e5;

public interface b_2 {
    Object get();
}
