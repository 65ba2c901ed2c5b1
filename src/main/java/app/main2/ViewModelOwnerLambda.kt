/*
 * Returns the host activity's ViewModelStore for variant 0 and its default creation extras for any
 * other variant; requireActivity throws when the fragment is not attached.
 */
package app.main2

import io.chirp.kage.ui.main.MainFragment

class ViewModelOwnerLambda(
    private val fragment: MainFragment,
    private val variant: Int
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            else -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
