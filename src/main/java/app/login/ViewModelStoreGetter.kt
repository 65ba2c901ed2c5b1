/*
 * Returns the hosting activity's view model store for index 0 or 2 and its default creation extras
 * for any other index; requireActivity throws if the fragment is not attached.
 */
package app.login

import app.ui.actions.ActionCallback

class ViewModelStoreGetter(
    private val fragment: ProfileFragment,
    private val index: Int
) : ActionCallback {

    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
