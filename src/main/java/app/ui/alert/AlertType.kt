package app.ui.alert

/** The alerts the main screen shows one at a time, each with its title and message. */
sealed class AlertType

/**
 * These are singletons, so removing one from the queue matches it by identity. A CustomAlert
 * likewise only matches its own instance.
 */
object PrimaryAlert : AlertType()

object SecondaryAlert : AlertType()

object TertiaryAlert : AlertType()

/** An alert with its own title and message strings. */
class CustomAlert(val texts: AlertTexts) : AlertType()

/** The string resources of a custom alert's title and message. */
class AlertTexts(val titleRes: Int, val messageRes: Int)

/** An alert with its texts read from the resources. */
data class AlertContent(val type: AlertType, val title: String, val message: String)
