package messages

/** A message the activity shows in a dialog until it is dismissed. */
class PendingMessage(val title: String?, val message: String)
