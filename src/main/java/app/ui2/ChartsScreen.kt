/*
 * Shows a centred illustration with a title and body text, drawn over a background image, inside
 * the KageToolbarScreen scaffold. A single column holds all content, with fixed spacers between
 * its three children.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.chirp.kage.R

@Composable
fun ChartsScreen() {
    KageToolbarScreen {
        // weight can only be called because the KageToolbarScreen content lambda supplies a row or
        // column scope; it makes this column take the space left over there.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .paint(
                    painter = painterResource(R.drawable.charts_background),
                    alignment = a0.b_2.u,
                    contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
                )
                .padding(horizontal = 44.dp),
            verticalArrangement = y.j.c,
            horizontalAlignment = a0.b_2.A
        ) {
            // The drawable is scaled into a fixed 130 by 150 dp box using Image's default Fit
            // content scale.
            Image(
                painter = painterResource(R.drawable.charts_illustration),
                contentDescription = "Charts",
                modifier = Modifier
                    .size(width = 130.dp, height = 150.dp)
            )
            VerticalSpacer(32.dp)
            // Both texts are centred and keep the theme text styles, with only the colour swapped
            // to TitleColor or BodyColor.
            Text(
                text = stringResource(R.string.support_sent_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.e.copy(
                    color = TitleColor
                )
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.support_sent_body),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.k.copy(
                    color = BodyColor
                )
            )
        }
    }
}
