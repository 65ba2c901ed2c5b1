// Shrunk name of the app's draw, layer and offset lambda class (app.kage.ui.DrawModifierLambda).
package B6

typealias c_2 = app.kage.ui.DrawModifierLambda
