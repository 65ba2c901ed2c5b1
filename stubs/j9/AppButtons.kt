// The app's buttons that the merged facades j9.d_2.h and j9.l_2.g draw: an accent button, or an outlined
// one in the PROGRESS style.
package j9

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

object AppButtons {
    @Composable
    fun Primary(text: String, modifier: Modifier, style: W6.a_2, enabled: Boolean, onClick: () -> Unit) {
        val accent = Color(AppColors.accent.toULong())
        val onAccent = Color(AppColors.onAccent.toULong())
        if (style == W6.a_2.PROGRESS) {
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.height(52.dp),
                enabled = enabled,
                border = BorderStroke(1.dp, accent),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = accent),
            ) { Text(text) }
        } else {
            Button(
                onClick = onClick,
                modifier = modifier.height(52.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = onAccent),
            ) { Text(text) }
        }
    }
}
