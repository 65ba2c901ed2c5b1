package app.initializers

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

/** onDrawWithContent for a draw lambda that is a one-argument function of another type (app.login.DrawWithContentLambda). */
@Suppress("UNCHECKED_CAST")
internal fun CacheDrawScope.onDrawWithContent(block: Any): DrawResult =
    onDrawWithContent { (block as (Any?) -> Any?).invoke(this) }
