// Shrunk name of a merged static facade (R8): W and X are
// stringResource, h the app's main button.
package j9

object d_2 {
    /** A PickVisualMediaRequest for images (PickVisualMediaRequest(ImageOnly)). */
    @JvmStatic
    fun g(): f.l_2 = f.l_2(
        androidx.activity.result.PickVisualMediaRequest(
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly,
        ),
    )

    /** stringResource(id). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(id: Int, composer: androidx.compose.runtime.Composer): String {
        val body: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        return (body as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
    }

    /** stringResource(id, *args). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun X(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String {
        val body: @androidx.compose.runtime.Composable () -> String = { @Suppress("UNCHECKED_CAST") androidx.compose.ui.res.stringResource(id, *(args as Array<Any>)) }
        return (body as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
    }

    /**
     * The app's main button: [text] on an accent button ([style] PROGRESS gives the outlined one while
     * something runs); mask bit 2 leaves the style at DEFAULT, bit 3 [enabled] at true.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(
        text: String, modifier: androidx.compose.ui.Modifier?, style: W6.a_2?, enabled: Boolean, onClick: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) {
        val buttonStyle = (if (mask and 4 == 0) style else null) ?: W6.a_2.DEFAULT
        val isEnabled = mask and 8 != 0 || enabled
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            AppButtons.Primary(text, modifier ?: androidx.compose.ui.Modifier, buttonStyle, isEnabled) { onClick() }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
