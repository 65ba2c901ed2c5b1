/*
 * Profile event that carries error text; equality compares the message.
 */
package app.ui.profile

data class ShowErrorMessage(val message: String) : ProfileEvent()
