// Shrunk name of Firebase's com.google.firebase.inject.Deferred.DeferredHandler: b(provider) hands over
// the provider once it is available.
package e5;

public interface a_2 {
    void b(b_2 provider);
}
