package io.chirp.kage.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.header.HeaderKey
import app.main2.MainViewModel
import io.chirp.kage.R
import ui.theme.AppColors

/** The header of the main screen: one row per item; a click asks the view model to fix it. */
@Composable
internal fun MainHeader(viewModel: MainViewModel) {
    // Only the permissions set is used; the header recomposes whenever uiState emits.
    val keys = viewModel.uiState.collectAsState().value.permissions
    // statusBarsPadding comes after background, so the background colour also fills the area
    // behind the status bar.
    Column(Modifier.fillMaxWidth().background(Color(AppColors.background.toULong())).statusBarsPadding()) {
        // Rows follow HEADER_ORDER rather than the set's own order, so their placement stays
        // fixed.
        for (key in HEADER_ORDER) {
            if (key !in keys) continue
            Text(
                text = stringResource(headerText(key)),
                color = Color(AppColors.onAccent.toULong()),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onHeaderKeyClicked(key) }
                    .background(Color(AppColors.accent.toULong()))
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * A key missing from this list is never shown, even when it is in permissions.
 */
private val HEADER_ORDER = listOf(HeaderKey.Permission, HeaderKey.Notifications, HeaderKey.UpdateAvailable)

/**
 * Every key other than Permission and Notifications gets the update text.
 */
private fun headerText(key: HeaderKey): Int = when (key) {
    HeaderKey.Permission -> R.string.header_permission
    HeaderKey.Notifications -> R.string.header_notifications
    else -> R.string.header_update_available
}
