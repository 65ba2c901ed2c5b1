package app.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.host.ComposeScreenFragment
import io.chirp.kage.R

/** The app's name and the version installed. */
class AboutScreen : ComposeScreenFragment() {
    @Composable
    override fun setupContent() {
        val context = requireContext()
        // The app's own package is always installed, so the lookup finds it; a null versionName
        // shows as empty text.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The name comes from resources, so it follows the device's locale.
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
            Text(version, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
