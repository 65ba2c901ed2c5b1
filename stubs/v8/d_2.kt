// Shrunk name of kotlin.reflect.KClass.
package v8

typealias d_2 = kotlin.reflect.KClass<*>
