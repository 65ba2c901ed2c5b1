// Invented name of androidx.vectordrawable's VectorDrawableCompat, as the fetcher tests for it. Library
// internal: plain declaration.
package vector;

public abstract class CompatVectorDrawable extends android.graphics.drawable.Drawable {
}
