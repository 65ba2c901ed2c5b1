// Shrunk name of Kotlin's ResultKt: W(result) is throwOnFailure.
package N3;

public final class a_2 {
    private a_2() {
    }

    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
