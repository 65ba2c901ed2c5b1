// Coil 2's name of coil3.compose.rememberAsyncImagePainter (io.coil-kt:coil-compose v2 package).
package coil.compose

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = coil3.compose.rememberAsyncImagePainter(model)
