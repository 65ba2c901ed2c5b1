// Shrunk name of ConstraintLayout's ConstraintSet: a(context, layoutId) is clone(context, layoutId);
// ConstraintLayout is not on the classpath. Library internal: plain declaration.
package g1

import android.content.Context

class n_2 {
    /**
     * Empty here, unlike ConstraintSet.clone, which copies the constraints of the layout's views.
     */
    fun a(context: Context, layoutId: Int) {}
}
