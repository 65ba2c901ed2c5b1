// Invented name of kotlin.ResultKt: throwOnFailure(result) rethrows the failure a coroutine resumed with.
package coroutineutil;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
