// Invented name of kotlin.ResultKt: throwOnFailure(result) rethrows the failure a coroutine resumed with.
package support;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
