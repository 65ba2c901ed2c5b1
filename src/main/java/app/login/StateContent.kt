/*
 * Provides two builders of composable content. chartsPrompt returns a dismissible card showing a
 * chart image, a title and two tappable icons; dismissing the card writes false into the caller's
 * isVisible state. StateContent returns content for Coil's subcompose image scope that observes
 * the painter's state flow. It sends each state to the matching optional slot and falls back to
 * the default image content whenever a slot is missing or the state is Empty.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import io.chirp.kage.R
import ui.components.DismissibleCard
import ui.components.HorizontalSpacer
import ui.components.VerticalSpacer
import ui.theme.AppColors

/**
 * The dismiss lambda is remembered so that DismissibleCard receives the same instance across
 * recompositions.
 */
fun chartsPrompt(
    isVisible: MutableState<Boolean>,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
): @Composable (Modifier) -> Unit = { modifier ->
    val onDismiss = remember { { isVisible.value = false } }
    DismissibleCard(onDismiss, modifier) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The chart illustration is drawn at a fixed 160 by 90 dp, whatever the card's width.
            Image(painterResource(R.drawable.share_card_chart), "Charts", Modifier.size(160.dp, 90.dp))
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.share_card_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(color = AppColors.textPrimary)
            )
            VerticalSpacer(20.dp)
            // Two 40 dp clickable icons in the accent tint sit side by side; the first calls
            // onFirstClick and the second calls onSecondClick.
            Row {
                Icon(
                    painterResource(R.drawable.ic_telegram),
                    "",
                    Modifier.size(40.dp).clickable { onFirstClick() },
                    tint = androidx.compose.ui.graphics.Color(AppColors.accent.toULong())
                )
                HorizontalSpacer(16.dp)
                Icon(
                    painterResource(R.drawable.ic_x),
                    "",
                    Modifier.size(40.dp).clickable { onSecondClick() },
                    tint = androidx.compose.ui.graphics.Color(AppColors.accent.toULong())
                )
            }
            // The trailing spacer mirrors the 20 dp gap above the icon row.
            VerticalSpacer(20.dp)
        }
    }
}

/**
 * Picks the slot for the painter's current state; a missing slot falls back to the default image content.
 */
fun StateContent(
    loadingContent: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
    successContent: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)?,
    errorContent: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?
): @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (val state = painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Loading ->
            if (loadingContent != null) loadingContent(state) else SubcomposeAsyncImageContent()
        is AsyncImagePainter.State.Success ->
            if (successContent != null) successContent(state) else SubcomposeAsyncImageContent()
        is AsyncImagePainter.State.Error ->
            if (errorContent != null) errorContent(state) else SubcomposeAsyncImageContent()
        is AsyncImagePainter.State.Empty -> SubcomposeAsyncImageContent()
    }
}
