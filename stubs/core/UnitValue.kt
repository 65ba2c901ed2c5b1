// Invented name of kotlin.Unit's holder: instance is Unit.
package core

object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
