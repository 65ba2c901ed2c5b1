package app.onboarding2

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.alliance.AllianceState
import app.connection.ConnectionSettings
import app.loading.LoadState
import app.onboarding.OnboardingState
import app.onboarding.PermissionType
import app.steps.StepList
import app.steps.StepType
import entity.Alliance
import io.chirp.kage.R
import p8.a_2
import p8.c_2
import p8.e_2
import screens.OnboardingContent
import ui.theme.AppColors

/**
 * The onboarding's composables as the screens call them: plain functions that take the
 * composer and its change flags last and run their Compose body with that composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object OnboardingComposables {
    private fun run(composer: Composer, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The onboarding screen (ScreenLambda replays it): the same content as screens.OnboardingContent,
     * whose handlers come here as function objects in the same order.
     */
    @JvmStatic
    fun OnboardingScreen(
        state: OnboardingState,
        loading: b8.k_2<*, *>?,
        onTerminalInput: e_2<Any?, Any?, Any?>,
        onBack: a_2<Any?>,
        onNext: c_2<Any?, Any?>,
        onButtonClick: a_2<Any?>,
        onPermissionChecked: c_2<Any?, Any?>,
        onPermissionRequest: a_2<Any?>,
        onRevokedPermission: c_2<Any?, Any?>,
        onGrantedPermissions: a_2<Any?>,
        onImageUploaded: c_2<Any?, Any?>,
        onImageRemoved: a_2<Any?>,
        onAllianceChoose: c_2<Any?, Any?>,
        onSoundTap: a_2<Any?>,
        onTermsOfUseClick: a_2<Any?>,
        onDataStorageClick: a_2<Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = run(composer) {
        // The handlers must stay in OnboardingContent's parameter order. A null loading passes
        // null. The cast does not check the pair's element types, so a mismatch fails only where
        // OnboardingContent reads them.
        OnboardingContent(
            state,
            loading?.toPair() as Pair<StepType, LoadState>?,
            { text: String, submitted: Boolean -> onTerminalInput(text, submitted) },
            { onBack() },
            { force: Boolean -> onNext(force) },
            { onButtonClick() },
            { type: PermissionType -> onPermissionChecked(type) },
            { onPermissionRequest() },
            { permission: String -> onRevokedPermission(permission) },
            { onGrantedPermissions() },
            { uri: Uri? -> onImageUploaded(uri) },
            { onImageRemoved() },
            { alliance: Alliance -> onAllianceChoose(alliance) },
            { onSoundTap() },
            { onTermsOfUseClick() },
            { onDataStorageClick() },
        )
    }

    /** The two leaderboard tabs: overall, and the player's alliance when there is one. */
    @JvmStatic
    fun LeaderboardTabs(
        pagerState: pager.PagerState?,
        state: AllianceState,
        onOverallClick: () -> Any?,
        onAllianceClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        // Reading the name into a local lets the null-or-empty check smart-cast it for the
        // alliance tab's Text.
        val allianceName = state.allianceName
        // Without an alliance name only tab 0 exists, so the index stays 0 even when
        // overallTabSelected is false.
        TabRow(selectedTabIndex = if (state.overallTabSelected || allianceName.isNullOrEmpty()) 0 else 1) {
            Tab(selected = state.overallTabSelected, onClick = { onOverallClick() }, text = { Text(stringResource(R.string.leaderboard_tabs_info)) })
            if (!allianceName.isNullOrEmpty()) {
                Tab(selected = !state.overallTabSelected, onClick = { onAllianceClick() }, text = { Text(allianceName) })
            }
        }
    }

    @JvmStatic
    fun BackButton(onClick: () -> Unit, composer: Composer, changed: Int) = run(composer) {
        // The label is a plain arrow, so it needs no string resource.
        TextButton(onClick = onClick) { Text("←") }
    }

    /** A frame that shows the element can be pressed. */
    @JvmStatic
    fun withPressFeedback(modifier: Modifier, stroke: BorderStroke): Modifier = modifier.border(stroke, RectangleShape)

    /**
     * Each call builds a new 1 dp stroke; nothing is kept across recompositions. The colour is
     * Compose's packed ULong value, not an ARGB int.
     */
    @JvmStatic
    fun rememberUiState(composer: Composer): BorderStroke = BorderStroke(1.dp, Color(AppColors.border.toULong()))

    /**
     * The string comes from MainApplication's resources, not the composition's, and carries no
     * styling. The composer is not read.
     */
    @JvmStatic
    fun annotatedResource(id: Int, composer: Composer): AnnotatedString =
        AnnotatedString(io.chirp.kage.MainApplication.instance.getString(id))

    /**
     * The text always uses the theme's bodyMedium. A null modifier means the plain Modifier.
     */
    @JvmStatic
    fun TextBlock(label: String, modifier: Modifier?, style: Any?, a: Any?, b: Any?, color: Long, composer: Composer, changed: Int) =
        run(composer) { Text(label, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium) }

    @JvmStatic
    fun LabeledTextField(label: String, text: String, modifier: a0.o_2?, style: I0.J?, onChange: c_2<Any?, Any?>, composer: Composer, changed: Int) =
        run(composer) {
            // The field is single-line and fills the width. Without a style it uses bodyLarge.
            // onChange gets each new value as it is typed.
            OutlinedTextField(
                value = text,
                onValueChange = { onChange(it) },
                modifier = (modifier ?: Modifier).fillMaxWidth(),
                label = { Text(label) },
                textStyle = style?.style ?: MaterialTheme.typography.bodyLarge,
                singleLine = true,
            )
        }

    @JvmStatic
    fun ConnectionTypeSelector(
        settings: ConnectionSettings,
        mode: app.action.ActionMode,
        modifier: a0.o_2?,
        onSelect: c_2<Any?, Any?>,
        onConfirm: a_2<Any?>,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        // There is one tappable row per type. The selected one is prefixed with a check mark, and
        // a tap passes the type to onSelect.
        Column(modifier ?: Modifier) {
            settings.types.forEach { type ->
                Text(if (type == settings.selected) "✓ $type" else type, Modifier.padding(8.dp).clickable { onSelect(type) })
            }
            // Every mode but DISABLED enables the continue button.
            TextButton(onClick = { onConfirm() }, enabled = mode != app.action.ActionMode.DISABLED) {
                Text(stringResource(R.string.onboarding_button_continue))
            }
        }
    }

    /** The step list with its permission card; no screen shows it. */
    @JvmStatic
    fun StepDetailsContent(
        modifier: a0.o_2?, state: OnboardingState, loading: b8.k_2<*, *>?, steps: StepList, content: e_2<Any?, Any?, Any?>,
        onRequest: c_2<Any?, Any?>, onGranted: a_2<Any?>, onDenied: c_2<Any?, Any?>, onSettings: a_2<Any?>, onDismiss: a_2<Any?>,
        permissionsState: l3.a_2, onAction: c_2<Any?, Any?>, composer: Composer, changed: Int, changed1: Int,
    ) = run(composer) {
        // Only the current step's line texts show, without their checked or highlight state.
        Column(modifier ?: Modifier) {
            state.currentStep.instructions.forEach { Text(it.text) }
        }
    }

    /** The permission consents with their action; no screen shows it. */
    @JvmStatic
    fun PermissionHost(
        permissionsState: l3.a_2, state: OnboardingState, consents: Map<*, *>, scanCompleted: Boolean, modifier: a0.o_2?,
        onToggle: c_2<Any?, Any?>, onCancel: a_2<Any?>, onDone: a_2<Any?>, onLaunch: a_2<Any?>, onFinish: a_2<Any?>,
        composer: Composer, changed: Int, changed1: Int,
    ) = run(composer) {
        Row(modifier ?: Modifier) {
            // Cancel takes the platform's string, and continue takes the app's.
            TextButton(onClick = { onCancel() }) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = { onDone() }) { Text(stringResource(R.string.onboarding_button_continue)) }
        }
    }
}
