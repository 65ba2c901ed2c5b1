// Invented names of Compose UI text-input internals: the platform input session, the stylus
// handwriting starter and the input sink a session feeds. Library internal: plain declarations.
package input

import android.view.View
import android.view.inputmethod.InputMethodManager

interface HandwritingSession {
    val view: Any?

    fun inputMethodManager(): InputMethodManager
}

object HandwritingStarter {
    @JvmStatic
    fun startStylusHandwriting(inputMethodManager: InputMethodManager, view: View) {
        if (android.os.Build.VERSION.SDK_INT >= 33) inputMethodManager.startStylusHandwriting(view)
    }
}

interface InputSink
