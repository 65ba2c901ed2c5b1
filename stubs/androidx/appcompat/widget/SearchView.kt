// AppCompat's SearchView (AppCompat is not on the classpath), with its text field's pending keyboard
// request. Library internal: plain declaration.
package androidx.appcompat.widget

import android.content.Context
import android.widget.AutoCompleteTextView

open class SearchView {
    open class SearchAutoComplete(context: Context) : AutoCompleteTextView(context) {
        @JvmField
        var mHasPendingShowSoftInputRequest: Boolean = false
    }
}
