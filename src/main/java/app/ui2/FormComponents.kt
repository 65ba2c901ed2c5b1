package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Colours are written 0xAARRGGBB, and all three here have alpha FF, so they are fully opaque.
 */
val TitleColor = Color(0xFFFFFFFF)

val BodyColor = Color(0xFFCFCBDB)

val GlowColor = Color(0xFFFF4D14)

/** What the input form shows: its three fields and whether sending failed or runs. */
data class FormState(
    val subject: String,
    val email: String,
    val message: String,
    val isError: Boolean,
    val isLoading: Boolean,
)

/**
 * KageButton takes clicks only in DEFAULT. ERROR also switches the button's disabled colour to
 * red.
 */
enum class ButtonState { DEFAULT, LOADING, ERROR, DISABLED }

/** A screen whose content is laid out in a column filling it. */
@Composable
fun KageToolbarScreen(content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize(), content = content)
}

@Composable
fun VerticalSpacer(height: Dp) = ui.components.VerticalSpace(height)

/** Takes the width left over in a row. */
@Composable
fun RowScope.HorizontalSpacer() {
    // weight works only inside a Row, hence the RowScope receiver. Two such spacers split the
    // leftover width equally.
    Spacer(Modifier.weight(1f))
}

/** Takes the height left over in a column. */
@Composable
fun ColumnScope.WeightSpacer() {
    Spacer(Modifier.weight(1f))
}

/** A form field's width and side margins. */
fun Modifier.formField(): Modifier = fillMaxWidth().padding(horizontal = 20.dp)

/** A labelled text field; without [onValueChange] it only shows its value. */
@Composable
fun KageTextField(
    value: String,
    label: String,
    placeholder: String,
    modifier: Modifier,
    onValueChange: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    height: Dp? = null,
) {
    // A null onValueChange makes the field read-only and disabled; the empty lambda is there
    // because the parameter is required. The height is applied only when given.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange ?: {},
        modifier = if (height != null) modifier.height(height) else modifier,
        enabled = enabled && onValueChange != null,
        readOnly = onValueChange == null,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = singleLine,
    )
}

/** The form's button: it takes clicks only in the DEFAULT state and shows progress while loading. */
@Composable
fun KageButton(text: String, modifier: Modifier, state: ButtonState, onClick: () -> Unit) {
    // ERROR disables the button just as LOADING and DISABLED do, which is why its red goes through
    // disabledContainerColor.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = state == ButtonState.DEFAULT,
        colors = if (state == ButtonState.ERROR) ButtonDefaults.buttonColors(disabledContainerColor = Color(0xFFFF4D49)) else ButtonDefaults.buttonColors(),
    ) {
        // While loading, the spinner replaces the label and is 20 dp high.
        if (state == ButtonState.LOADING) CircularProgressIndicator(Modifier.height(20.dp)) else Text(text)
    }
}
