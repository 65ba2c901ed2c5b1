/*
 * Gives the activity's ViewModelStore for kinds 0 and 2, else its default creation extras;
 * requireActivity throws if detached.
 */
package app.monitor

class ViewModelOwnerLambda(
    private val owner: ScanScreenFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when(kind) {
        0 -> owner.requireActivity().viewModelStore
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        2 -> owner.requireActivity().viewModelStore
        else -> owner.requireActivity().defaultViewModelCreationExtras
    }
}
