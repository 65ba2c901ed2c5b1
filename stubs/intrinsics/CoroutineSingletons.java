// Invented name of kotlin.coroutines.intrinsics.CoroutineSingletons, as the app's Java code reads it.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
