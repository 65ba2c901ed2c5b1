// A shrunk singleton of merged statics whose n is a lambda; only ConfigDispatcher(24), which nothing selects, calls it.
package f

object g_2 {
    @JvmField
    val n: () -> Any? = { Unit }
}
