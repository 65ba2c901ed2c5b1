package handlers

import app.ui.actions.SettingsCallback
import functions.ActionCallback

/** SettingsCallback's action of the given kind, as a screen callback (13: dismiss an alert). */
class FragmentAction(private val target: Any?, private val kind: Int, private val argument: Any?) : ActionCallback {
    /**
     * Builds a new SettingsCallback on every call and returns what that callback returns.
     */
    override fun invoke(): Any? = SettingsCallback(target, kind, argument).invoke()
}
