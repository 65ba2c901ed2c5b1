/*
 * Base dialog fragment whose view is a ComposeView showing the subclass's setupContent through
 * ComposeHostContentLambda. The fragment holds two main-thread scopes with different lifetimes:
 * viewScope outlives each view, while lifecycleScope ends in onDestroy. Each time the fragment
 * starts, onStart sets the activity's soft input mode according to the SDK level.
 */
package app.ui.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import app.util.releaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

abstract class ComposeHostFragment : DialogFragment() {

    val viewScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    /**
     * Cancelled outright in onDestroy, so anything launched in it afterwards never runs.
     */
    val lifecycleScope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    @Composable
    abstract fun setupContent()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Here lifecycle is the fragment's, so the composition survives view detaches until
            // the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent { ComposeHostContentLambda(this@ComposeHostFragment, 1).Content() }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    final override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.setSoftInputMode(48)
        } else {
            requireActivity().window.setSoftInputMode(16)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Only the scope's jobs are cancelled, so coroutines launched for a recreated view run.
        viewScope.coroutineContext.cancelChildren()
        view?.let { releaseView(it) }
    }
}
