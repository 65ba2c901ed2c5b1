// Another name of app.ui.actions.ActionCallback (kotlin.jvm.functions.Function0).
package callbacks

typealias ActionCallback = app.ui.actions.ActionCallback
