/*
 * Renders the login landing screen: a full-size background image with a scrollable, centred column
 * drawn on top of it. The column holds a logo, a title, a subtitle, a primary button and a
 * sentence that ends in a tappable link. The screen keeps no state of its own. Its only ways out
 * are the two callbacks: the button calls onGetStarted and the link calls onLogIn.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import io.chirp.kage.R
import ui.components.PrimaryButton
import ui.components.VerticalSpacer
import ui.components.WeightSpacer
import ui.theme.AppColors
import ui.theme.LocalScreenPadding

/**
 * Stateless entry point; the caller owns navigation and passes it in through the two callbacks.
 */
@Composable
fun LoginScreen(
    onGetStarted: () -> Unit,
    onLogIn: () -> Unit
) {
    // The background is applied before the status-bar and navigation-bar paddings, so the colour
    // fills the area behind the system bars while every child is inset from them.
    Box(
        modifier = Modifier
            .background(androidx.compose.ui.graphics.Color(AppColors.background.toULong()), RectangleShape)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The background image is loaded through Coil from a drawable resource id.
        // ContentScale.Crop scales it to cover the whole box without distortion and clips whatever
        // overflows the edges.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(R.drawable.login_background).build()
            ),
            contentDescription = "Logo",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The screen padding comes from a composition local that can be null; zero padding is used
        // when no provider has supplied one.
        val padding = LocalScreenPadding.current ?: PaddingValues(0.dp)
        // matchParentSize sizes the column to the Box without changing the Box's own measurement.
        // verticalScroll lets the content scroll when the screen is shorter than the column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .matchParentSize()
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(16.dp)
            Image(
                ImageVector.vectorResource(R.drawable.login_logo),
                "Logo",
                Modifier.width(174.dp)
            )
            WeightSpacer()
            Text(
                text = stringResource(R.string.login_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.textPrimary)
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.login_subtitle),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary)
            )
            VerticalSpacer(40.dp)
            // enabled is fixed to true, so the button responds on every render.
            PrimaryButton(
                text = stringResource(R.string.login_get_started),
                enabled = true,
                onClick = onGetStarted
            )
            VerticalSpacer(24.dp)
            // Builds one text in which only the log-in phrase is interactive; the appended space
            // keeps it apart from the preceding prompt.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.login_have_account))
                    append(" ")
                    // The clickable annotation tagged "logIn" colours its span with the theme's
                    // primary colour and calls onLogIn on tap, rather than opening a URL.
                    withLink(
                        LinkAnnotation.Clickable(
                            "logIn",
                            TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.primary))
                        ) { onLogIn() }
                    ) {
                        append(stringResource(R.string.login_log_in))
                    }
                },
                modifier = Modifier.semantics { },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary)
            )
            VerticalSpacer(16.dp)
        }
    }
}
