package app.media

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** The audio file the player picked, with its label; nothing in the tree takes a picked sound yet. */
class ProcessUriJob(
    val viewModel: ProfileSettingsViewModel,
    val uri: Uri,
    val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invoking the job changes nothing; it only holds viewModel, uri and label.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
