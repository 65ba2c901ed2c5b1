package dialogs

import messages.PendingMessage

/** The dialog of a pending message. */
class MessageDialog(val message: PendingMessage)
