// Invented names of kotlinx-datetime format internals (a field accessor, a named-values field format, a
// predicate). Library internal: plain declarations.
package app.format

import kotlin.reflect.KProperty1

interface FieldAccessor {
    val property: KProperty1<Any?, Any?>

    fun get(container: Any?): Any?
}

interface NamedFieldFormat {
    val spec: Spec
    val names: List<String>

    interface Spec {
        val accessor: FieldAccessor
        val minValue: Int
        val name: String
    }
}

interface ValuePredicate {
    fun test(value: Any?): Boolean
}
