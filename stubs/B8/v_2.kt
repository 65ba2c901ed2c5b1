// Shrunk name of kotlin.NoWhenBranchMatchedException: thrown when a when over an enum meets an unknown value.
package B8

class v_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
