// Invented name of a merged static facade: throwOnFailure(result) is kotlin.ResultKt's (the failure a
// coroutine resumed with is rethrown); TextOption is a composable of the app whose body is not
// known.
package common;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void TextOption(kotlin.jvm.functions.Function0<?> onClick, androidx.compose.ui.Modifier modifier, text.TextValue value,
            boolean enabled, content.ContentLambda content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
    }
}
