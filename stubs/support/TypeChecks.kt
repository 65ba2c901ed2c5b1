// Invented name of a Kotlin null-check intrinsic the app's code calls. Library internal: plain declaration.
package support

object TypeChecks {
    /**
     * Null passes without error here, unlike Kotlin's null-check intrinsics, which throw on null.
     */
    @JvmStatic
    fun check(value: Any?) {}
}
