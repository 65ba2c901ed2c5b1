/*
 * Lays out a scrollable support form with subject, read-only email and message fields and a send
 * button, drawn over a radial glow. The column writes its measured height and width into the two
 * MutableIntState holders passed in. The glow's centre and radius are read back from those same
 * holders, plus padding. Because composition reads the holders, a size change triggers
 * recomposition and the glow is recomputed against the new size. Subject and message edits go out
 * through onFirstSubmit and onSecondSubmit. FormState supplies the shown values and selects the
 * button state.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.chirp.kage.R

@Composable
fun InputFormScreen(
    padding: Int,
    primaryInput: MutableIntState,
    secondaryInput: MutableIntState,
    formState: FormState,
    onFirstSubmit: (String) -> Unit,
    onSecondSubmit: (String) -> Unit,
    onSubmit: () -> Unit
) {
    KageToolbarScreen {
        // The remembered lambda stays the same instance across recompositions. Sitting outside
        // verticalScroll, it reports the visible size in pixels, not the scrolled content. For
        // example, with width 1080, height 2000 and padding 0, the glow centre is (540, 2400),
        // from integer maths (2000 * 6 / 5). Its radius is 1080 * 0.8 = 864. When the width state
        // is 0, coerceAtLeast keeps the radius at 0.8.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged(
                    remember<(IntSize) -> Unit> {
                        { size ->
                            primaryInput.intValue = size.height
                            secondaryInput.intValue = size.width
                        }
                    }
                )
                .verticalScroll(rememberScrollState())
                .weight(1f)
                // Radial glow centred horizontally, placed from the measured size and the padding
                .background(
                    Brush.radialGradient(
                        colors = listOf(
                            GlowColor.copy(alpha = 0.2f),
                            Color.f
                        ),
                        center = Offset(
                            x = (secondaryInput.intValue / 2).toFloat(),
                            y = ((padding + primaryInput.intValue) * 6 / 5).toFloat()
                        ),
                        radius = secondaryInput.intValue.toFloat().coerceAtLeast(1f) * 0.8f
                    )
                )
        ) {
            VerticalSpacer(24.dp)

            //Inputs
            KageTextField(
                value = formState.subject,
                label = stringResource(R.string.support_subject),
                placeholder = stringResource(R.string.support_subject_placeholder),
                modifier = Modifier.formField(),
                onValueChange = onFirstSubmit
            )

            VerticalSpacer(16.dp)

            // The email field is disabled and has no change callback, so it only displays
            // formState.email.
            KageTextField(
                value = formState.email,
                label = stringResource(R.string.support_email),
                placeholder = stringResource(R.string.support_email_placeholder),
                modifier = Modifier.formField(),
                enabled = false
            )

            VerticalSpacer(16.dp)

            // The message field is multi-line, fixed at 240dp high, and sends every edit to
            // onSecondSubmit.
            KageTextField(
                value = formState.message,
                label = stringResource(R.string.support_message),
                placeholder = stringResource(R.string.support_message_placeholder),
                modifier = Modifier.formField(),
                onValueChange = onSecondSubmit,
                singleLine = false,
                height = 240.dp
            )

            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                HorizontalSpacer()
                KageButton(
                    text = stringResource(R.string.support_send),
                    modifier = Modifier.widthIn(min = 150.dp),
                    state = when {
                        // The branches are checked in order, so an error outranks loading and both
                        // outrank the filled-in check. For example, with no error, not loading,
                        // email "a" and message "", the state is DISABLED. Only when all three
                        // fields are non-empty is it DEFAULT.
                        formState.isError -> ButtonState.ERROR
                        formState.isLoading -> ButtonState.LOADING
                        formState.email.isNotEmpty() &&
                            formState.message.isNotEmpty() &&
                            formState.subject.isNotEmpty() -> ButtonState.DEFAULT
                        else -> ButtonState.DISABLED
                    },
                    onClick = { onSubmit() }
                )
            }
            WeightSpacer()
        }
    }
}
