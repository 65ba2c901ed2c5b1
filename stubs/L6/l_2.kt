// Shrunk name of the app's merged lambda class whose kind 0 is the scan log's list item: the scan screen's
// DispatchLambda.
package L6

typealias l_2 = app.monitor.DispatchLambda
