// Shrunk name of a kotlinx.coroutines type that ViewModelFactoryLambda kind 0 only casts to (taken as Job).
package B8

typealias A_2 = kotlinx.coroutines.Job
