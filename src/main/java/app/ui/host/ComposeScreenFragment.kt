package app.ui.host

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.util.releaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

/**
 * The view is always a ComposeView. Screens supply setupContent and may change how they are hosted
 * in configure.
 */
abstract class ComposeScreenFragment : Fragment() {

    /**
     * These member scopes shadow the Fragment lifecycleScope extension. Each view cancels only
     * viewScope's children, while lifecycleScope itself is cancelled in onDestroy.
     */
    val viewScope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    val lifecycleScope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    /** Set by screens that lay themselves out under the system bars. */
    var fullScreen = false

    @Composable
    abstract fun setupContent()

    /** Lets a screen set how it is hosted before its view is made. */
    open fun configure() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the view is made, so fullScreen is already set for the first composition.
        configure()
        return ComposeView(requireContext()).apply {
            // Composition is disposed with the fragment lifecycle, not when the view detaches, so
            // content survives detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent { ComposeScreenContentLambda(this@ComposeScreenFragment, 1).Content() }
        }
    }

    /**
     * Not final, unlike the other lifecycle overrides; subclasses overriding it must call super to
     * keep the cancellation.
     */
    override fun onDestroy() {
        super.onDestroy()
        // After cancel, this scope cannot start new coroutines, so nothing may launch on it after
        // destruction.
        lifecycleScope.cancel()
    }

    final override fun onStart() {
        super.onStart()
        // API 30 and above use mode 48, older versions mode 16; the value is set on the host
        // activity window each time the fragment starts.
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
