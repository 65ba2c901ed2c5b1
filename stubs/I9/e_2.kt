// Shrunk name of a merged resource facade: z(id, composer) is the string resource id as an AnnotatedString.
package I9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(id: Int, composer: Composer): AnnotatedString {
        val body: @Composable () -> AnnotatedString = { AnnotatedString(stringResource(id)) }
        return (body as (Composer, Int) -> AnnotatedString).invoke(composer, 0)
    }
}
