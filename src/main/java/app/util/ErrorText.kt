package app.util

/** The text of an error as the user is told of it: [errors.UiErrors]. */
typealias ErrorText = errors.UiErrors
