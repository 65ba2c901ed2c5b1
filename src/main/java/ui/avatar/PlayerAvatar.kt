package ui.avatar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage

/** The player's avatar, loaded from its address, in a circle, under the frame drawable if there is one. */
@Composable
fun PlayerAvatar(modifier: Modifier, url: Uri?, frame: Int?) {
    Box(modifier) {
        // A null url gives a null model, which leaves the circle empty.
        AsyncImage(
            model = url?.toString(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        // The frame is drawn after the photo, so it lies on top at full box size and is not
        // clipped to the circle.
        if (frame != null) Image(painterResource(frame), contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}
