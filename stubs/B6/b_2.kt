// Shrunk name of the app's state-writing lambda class (app.kage.ui.StateUpdateLambda).
package B6

typealias b_2 = app.kage.ui.StateUpdateLambda
