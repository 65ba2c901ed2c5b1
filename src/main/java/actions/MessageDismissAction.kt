package actions

import functions.ActionCallback
import io.chirp.kage.MainActivity
import messages.PendingMessage

/** The pending message dialog's dismissal; nothing in the tree keeps the message, so there is nothing to clear. */
class MessageDismissAction(val message: PendingMessage, val activity: MainActivity) : ActionCallback {
    /**
     * Returns Unit at once; message and activity are not touched here.
     */
    override fun invoke(): Any? = Unit
}
