// Invented name of the base of an R8 singleton (kotlin.jvm.internal.Lambda or Object). Library internal:
// plain declaration.
package singletons

open class SingletonBase
