// Another name of kotlin.NoWhenBranchMatchedException, carrying the branch code.
package app.initializers

class UnmatchedBranchException(val code: Int) : NoWhenBranchMatchedException()
