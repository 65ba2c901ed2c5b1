// Another name of app.ui.actions.ActionCallback (kotlin.jvm.functions.Function0).
package app.callbacks

typealias ActionCallback = app.ui.actions.ActionCallback
