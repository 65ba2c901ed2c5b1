/*
 * Profile event that carries success text; equality compares the message.
 */
package app.ui.profile

data class ShowSuccessMessage(val message: String) : ProfileEvent()
