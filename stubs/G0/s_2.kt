// Shrunk name of Compose UI's SemanticsPropertiesAndroid: a is TestTagsAsResourceId.
package G0

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid

object s_2 {
    @JvmField
    val a = r_2.Key(SemanticsPropertiesAndroid.TestTagsAsResourceId)
}
