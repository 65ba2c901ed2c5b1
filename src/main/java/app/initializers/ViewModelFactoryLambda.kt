/*
 * Bundles many unrelated one-argument callbacks behind a single Function1, and the constructor's
 * `kind` value picks which branch `invoke` runs. Most branches build ViewModels: they cast the
 * argument to CreationExtras, take the MainApplication stored under APPLICATION_KEY, read
 * dependencies from its appContainer and return a new ViewModel. Other branches return Compose
 * drawing callbacks, set up a keyframes animation, change or pass through a value, or run one SQL
 * statement on the scans table over the connection they are given. Each branch casts the untyped
 * argument to the type it expects, so the caller must pair each kind with the matching argument
 * type or the cast throws.
 */
package app.initializers

import android.provider.Settings
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.SQLiteConnection
import app.auth.PermissionChecks
import app.login.DrawWithContentLambda
import app.login.ProfileViewModel
import app.monitor.MonitorState
import app.monitor.ScanPhase
import app.monitor.ScanViewModel
import app.onboarding.OnboardingViewModel
import app.onboarding.steps.Action
import app.onboarding.steps.Check
import app.onboarding.steps.Instruction
import app.onboarding.steps.Link
import app.onboarding.steps.Step
import permissions.ui.PermissionViewModel
import app.profile.ProfileEditViewModel
import app.signin.LoginViewModel
import app.support.SupportViewModel
import app.ui.actions.ActionsHandler
import app.ui.actions.ActionsViewModel
import app.ui.style.AnimationSpeed
import app.ui.style.Tag
import ui.theme.AppColors
import app.update.UpdateViewModel
import io.chirp.kage.MainApplication
import io.chirp.kage.R

// Several small lambdas share this class; `kind` selects which body runs.
class ViewModelFactoryLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * The result type is Any? because the branches return different things: a ViewModel, a draw
     * result, a number, the argument itself or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch returns from inside the when, so nothing runs after it; a kind with no case
        // falls to the else branch and returns Unit.
        when (kind) {
            0 -> {
                // A safe cast, so any argument that is not a coroutine Job, including null, gives
                // null instead of throwing.
                return p1 as? kotlinx.coroutines.Job
            }
            // ViewModel initializer; the extras must hold the application under APPLICATION_KEY,
            // otherwise the cast to MainApplication throws.
            1 -> {
                val p0 = p1 as CreationExtras
                // All the ViewModel dependencies come from the container held by the application,
                // so every ViewModel built here shares that container's objects.
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val dispatchers = app.coroutines
                    // Reads the holder's current value once, at creation; the ViewModel gets that
                    // value, not the holder.
                    val state = app.stateHolder.value
                    val handler = ActionsHandler(app, 0)
                    val context = app.ctx
                    ActionsViewModel(context, dispatchers, state, handler)
                }
            }
            // Builds the onboarding ViewModel, with a step list that depends on a flag saved in
            // the navigation state.
            2 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val handle = p0.createSavedStateHandle()
                    // Comes from the SavedStateHandle made from these extras, which the lifecycle
                    // library needs the saved-state owner entries for; a missing key gives null.
                    val newDevice = handle.get<Boolean>("NEW_DEVICE_FOR_EXISTED_ACCOUNT")
                    val steps =
                        if (newDevice == true) {
                            // Only an explicit true picks this branch, so a null or false flag
                            // gets the longer new-account flow below; this list has 5 steps.
                            val context = MainApplication.context
                            listOf(
                                Step(
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting)),
                                            Instruction(context.getString(R.string.onboarding_line_connected)),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), highlight = true, tag = Tag.CURSOR),
                                        ),
                                    needsNetwork = false,
                                    isJoiningCommunity = true,
                                ),
                                Step(
                                    action = Action.SWAP_DEVICES,
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_connected), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), checked = true, highlight = true, tag = Tag.CURSOR),
                                        ),
                                    description = context.getString(R.string.onboarding_step_swap_device),
                                    hint = Link(context.getString(R.string.onboarding_swap_devices_button)),
                                    needsNetwork = false,
                                ),
                                Step(
                                    action = Action.REQUEST_ALL_PERMISSIONS,
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_connected), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), checked = true, highlight = true, tag = Tag.CURSOR),
                                        ),
                                    description = context.getString(R.string.onboarding_step_permissions_device),
                                    hint = Link(context.getString(R.string.permission_network)),
                                    needsNetwork = false,
                                ),
                                Step(
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_calibrating)),
                                            Instruction(context.getString(R.string.onboarding_line_syncing)),
                                            Instruction(context.getString(R.string.onboarding_line_ready)),
                                        ),
                                ),
                                Step(
                                    action = Action.ENTER_THE_KAGE,
                                    description = context.getString(R.string.onboarding_step_enter_device),
                                    hint = Link(context.getString(R.string.onboarding_enter_kage_button)),
                                    needsNetwork = false,
                                ),
                            )
                        } else {
                            // New-account flow with 11 steps: the intro lines, two explanation
                            // screens, permissions, calibration, scanner ready, name confirmation,
                            // avatar upload, two alliance steps and entry.
                            val context = MainApplication.context
                            listOf(
                                Step(
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting)),
                                            Instruction(context.getString(R.string.onboarding_line_connected)),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), highlight = true, tag = Tag.CURSOR),
                                        ),
                                    needsNetwork = false,
                                    isJoiningCommunity = true,
                                ),
                                Step(
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_connected), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), checked = true, highlight = true, tag = Tag.CURSOR),
                                        ),
                                    description = context.getString(R.string.onboarding_step_new_intro),
                                ),
                                Step(
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_connected), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), checked = true, highlight = true, tag = Tag.CURSOR),
                                        ),
                                    description = context.getString(R.string.onboarding_step_new_how),
                                ),
                                Step(
                                    action = Action.REQUEST_ALL_PERMISSIONS,
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_connecting), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_connected), checked = true),
                                            Instruction(context.getString(R.string.onboarding_line_welcome), checked = true, highlight = true, tag = Tag.CURSOR),
                                        ),
                                    description = context.getString(R.string.onboarding_step_permissions_new),
                                    hint = Link(context.getString(R.string.permission_network)),
                                    needsNetwork = false,
                                ),
                                Step(
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_line_calibrating)),
                                            Instruction(context.getString(R.string.onboarding_line_syncing)),
                                            Instruction(context.getString(R.string.onboarding_line_ready)),
                                        ),
                                ),
                                Step(
                                    description = context.getString(R.string.onboarding_step_scanner_ready),
                                ),
                                Step(
                                    action = Action.CONFIRM_NAME,
                                    instructions = listOf(Check(context.getString(R.string.onboarding_line_registered))),
                                    description = context.getString(R.string.onboarding_step_confirm_name),
                                    hint = Link(context.getString(R.string.onboarding_confirm_name_button)),
                                    needsNetwork = false,
                                ),
                                Step(
                                    action = Action.UPLOAD_AVATAR,
                                    instructions =
                                        listOf(
                                            Instruction(context.getString(R.string.onboarding_set_up_avatar), checked = true),
                                        ),
                                    description = context.getString(R.string.onboarding_step_avatar),
                                    needsNetwork = true,
                                ),
                                Step(
                                    action = Action.BEFORE_ALLIANCE,
                                    description = context.getString(R.string.onboarding_step_before_alliance),
                                ),
                                Step(
                                    action = Action.CHOOSE_ALLIANCE,
                                    needsLocation = false,
                                    needsNetwork = false,
                                ),
                                Step(
                                    action = Action.ENTER_THE_KAGE,
                                    description = context.getString(R.string.onboarding_step_enter_new),
                                    hint = Link(context.getString(R.string.onboarding_enter_kage_button)),
                                    needsNetwork = false,
                                ),
                            )
                        }
                    // The secure ANDROID_ID is read from the application's content resolver and
                    // passed to the ViewModel as a device identifier.
                    val envId = Settings.Secure.getString(
                        (p0[APPLICATION_KEY] as MainApplication).contentResolver,
                        Settings.Secure.ANDROID_ID,
                    )
                    // The API client and session come from the container's factory methods; the
                    // shown code does not tell whether each call returns a new object or a shared
                    // one.
                    val client = app.kageApiClient()
                    val session = app.sessionInfo()
                    val context2 = app.ctx
                    OnboardingViewModel(context2, client, envId, session, steps)
                }
            }
            // Identity callback; the argument comes back unchanged.
            3 -> {
                return p1
            }
            // Builds the login ViewModel, with an optional auth code from the saved state.
            4 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val handle = p0.createSavedStateHandle()
                    // Null when the saved state has no AUTH_CODE entry; the null is passed on to
                    // LoginViewModel as it is.
                    val authCode = handle.get<String>("AUTH_CODE")
                    val envId = Settings.Secure.getString(
                        (p0[APPLICATION_KEY] as MainApplication).contentResolver,
                        Settings.Secure.ANDROID_ID,
                    )
                    // Reads the auth flow's current value once, as case 1 does with its state
                    // holder.
                    val auth = app.authFlow.value
                    val client = app.kageApiClient()
                    val session = app.sessionInfo()
                    val context = app.ctx
                    LoginViewModel(context, auth, client, session, authCode, envId)
                }
            }
            // Cached draw modifier: CacheDrawScope reruns this block only when the draw size or
            // state it reads changes, so the Paint and its shadow are built once per cache, not
            // once per frame.
            5 -> {
                val p0 = p1 as CacheDrawScope
                val paint = Paint()
                paint.color = Color.Transparent
                // The blur radius is 12 dp in pixels, found by scaling with density; at density
                // 2.75 it is 33 px.
                val glow = p0.density * 12
                val shadow = AppColors.accent.copy(alpha = 0.15f).toArgb()
                // The paint is transparent, so only its shadow layer is meant to show: a centred
                // glow with no x or y offset, in the accent color at 15% alpha.
                paint.asFrameworkPaint().setShadowLayer(glow, 0.0f, 0.0f, shadow)
                // Hands the prepared paint to the draw lambda with selector 0; case 22 uses the
                // same lambda with selector 1.
                return p0.onDrawWithContent(DrawWithContentLambda(paint, 0))
            }
            // Draw callback that paints a soft radial glow at the centre of the draw area.
            6 -> {
                val p0 = p1 as DrawScope
                with(p0) {
                    // 80 dp in pixels; at density 3 that is 240 px, used as both the gradient
                    // radius and the circle radius.
                    val size = 80.dp.toPx()
                    // The gradient runs from the accent color at 40% alpha at the centre to
                    // transparent at its edge; since the circle's radius matches, the fade ends
                    // right at the circle's rim.
                    val colors = listOf(AppColors.accent.copy(alpha = 0.4f), Color.Transparent)
                    drawCircle(
                        brush = Brush.radialGradient(colors = colors, center = center, radius = size),
                        radius = size,
                        center = center,
                    )
                }
                return Unit
            }
            // Builds the profile ViewModel; unlike cases 1 and 10 it takes the container's
            // `dispatchers`, not `coroutines`.
            7 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val client = app.kageApiClient()
                    val dispatchers = app.dispatchers
                    val session = app.sessionInfo()
                    val context = app.ctx
                    ProfileViewModel(dispatchers, client, session, context)
                }
            }
            // Builds the profile edit ViewModel from the same four dependencies as case 7, read in
            // a different order.
            8 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val client = app.kageApiClient()
                    val session = app.sessionInfo()
                    val dispatchers = app.dispatchers
                    val context = app.ctx
                    ProfileEditViewModel(dispatchers, client, session, context)
                }
            }
            // Builds the permission ViewModel, starting at the first missing permission if there
            // is one.
            9 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val state = app.permissionState.value
                    val currentStep =
                        if (!PermissionChecks.hasLocationPermission(state.context)) {
                            // Location is checked first, so when both location and network are
                            // missing the user sees the geolocation step; network is asked for
                            // only once location is granted.
                            val ctx1 = MainApplication.context
                            val act = Action.REQUEST_GEOLOCATION
                            val description = ctx1.getString(R.string.error_location)
                            val hintText = ctx1.getString(R.string.permission_geolocation)
                            val hint = Link(hintText)
                            // needsLocation is false here, and in the network step too, because
                            // these steps are the ones that ask for access.
                            Step(action = act, needsLocation = false, description = description, hint = hint, needsNetwork = true)
                        } else if (!PermissionChecks.hasNetworkAccess(state.context)) {
                            val ctx2 = MainApplication.context
                            val act = Action.REQUEST_NETWORK_ACCESS
                            val description = ctx2.getString(R.string.error_network)
                            val hintText = ctx2.getString(R.string.permission_network)
                            val hint = Link(hintText)
                            Step(action = act, needsLocation = false, description = description, hint = hint, needsNetwork = true)
                        } else {
                            // Null means both checks passed and there is no step to show.
                            null
                        }
                    // Derived only from whether a step was built: true when any permission is
                    // missing, false when both checks pass.
                    val isFirstLaunch = currentStep != null
                    val context2 = app.ctx
                    PermissionViewModel(context2, currentStep, isFirstLaunch)
                }
            }
            // Builds the scan ViewModel from the scanner and mqtt state holders' current values,
            // the network manager and the API client.
            10 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val dispatchers = app.coroutines
                    val scannerState = app.scannerState.value
                    val mqtt = app.mqttState.value
                    val client = app.kageApiClient()
                    val connectivity = app.networkManager
                    ScanViewModel(dispatchers, scannerState, mqtt, connectivity, client)
                }
            }
            11 -> {
                // Data-class copy: the result keeps every other field of the MonitorState and only
                // its phase is set to PROGRESS.
                return (p1 as MonitorState).copy(phase = ScanPhase.PROGRESS)
            }
            // Draw callback for a thin full-width divider in the surface color.
            12 -> {
                val p0 = p1 as DrawScope
                with(p0) {
                    val lineColor = AppColors.surface
                    // The y coordinate is 10 dp below the bottom of the draw bounds, so the line
                    // sits outside the component; at density 2 with a 100 px height it falls at y
                    // = 120 px.
                    val start = Offset(0f, 10.dp.toPx() + size.height)
                    val end = Offset(size.width, 10.dp.toPx() + size.height)
                    drawLine(
                        color = lineColor,
                        start = start,
                        end = end,
                        strokeWidth = 1.dp.toPx(),
                    )
                }
                return Unit
            }
            // Configures a keyframes animation spec; only its duration is set here.
            13 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<*>
                // Four times the extra-fast speed; for example, if that speed were 50 ms, the
                // duration would be 200 ms.
                config.durationMillis = AnimationSpeed.EXTRA_FAST.millis.toInt() * 4
                return Unit
            }
            // Builds the support ViewModel from the API client, the session and the context; it
            // takes no dispatchers.
            14 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val client = app.kageApiClient()
                    val session = app.sessionInfo()
                    val context = app.ctx
                    SupportViewModel(client, session, context)
                }
            }
            // No-op callback; kinds 23, 24 and any kind with no case do the same.
            15 -> {
                return Unit
            }
            // Identity callback, the same as kind 3.
            16 -> {
                return p1
            }
            // Counts the scans rows whose isSent is 0, on the connection given by the caller.
            17 -> {
                val sc = p1 as SQLiteConnection
                val stmt = sc.prepare("SELECT COUNT(*) FROM scans WHERE isSent = 0")
                return try {
                    // COUNT(*) returns one row even when the table is empty, so step() gives that
                    // row and its value is 0; the else branch covers a query that yields no row.
                    if (stmt.step()) {
                        // The count is read as a Long and narrowed to Int, so a count above
                        // Int.MAX_VALUE would wrap.
                        stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    // The statement is closed in finally, so it is released even when step() or
                    // getLong() throws.
                    stmt.close()
                }
            }
            // Deletes every row in scans, sent or not; one step() runs the statement.
            18 -> {
                val sc = p1 as SQLiteConnection
                val statement = sc.prepare("DELETE FROM scans")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            // Deletes only the rows already marked as sent (isSent = 1), so the unsent rows that
            // kind 17 counts are kept.
            19 -> {
                val sc = p1 as SQLiteConnection
                val stmt = sc.prepare("DELETE FROM scans WHERE isSent = 1")
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            // Builds the update ViewModel with one fixed UPDATE_APP step that needs neither
            // location nor network.
            20 -> {
                val p0 = p1 as CreationExtras
                return (p0[APPLICATION_KEY] as MainApplication).appContainer.let { app ->
                    val ctx1 = MainApplication.context
                    val act = Action.UPDATE_APP
                    val description = ctx1.getString(R.string.error_updty)
                    val hintText = ctx1.getString(R.string.update_app)
                    val hint = Link(hintText)
                    val step = Step(action = act, needsLocation = false, description = description, hint = hint, needsNetwork = false)
                    val context = app.ctx
                    UpdateViewModel(context, step)
                }
            }
            // Passes 1.0f to J0 and the background color to K0 on the receiver; kind 28 is the
            // same except for the color.
            21 -> {
                val p1_ = p1 as F5.b_2
                p1_.J0(1.0f)
                p1_.K0(AppColors.background)
                return Unit
            }
            // Cached draw modifier like kind 5, but with a wider blur, a downward offset and the
            // primary color at full alpha.
            22 -> {
                val p0 = p1 as CacheDrawScope
                val paint = Paint()
                paint.color = Color.Transparent
                // 40 dp of blur; at density 2 that is 80 px, and the offset below is 8 px.
                val blur = p0.density * 40
                val offsetY = p0.density * 4
                val tint = AppColors.primary
                // The x offset is 0 and the y offset is positive, so the shadow falls straight
                // down below the content.
                paint.asFrameworkPaint().setShadowLayer(
                    blur,
                    0.0f,
                    offsetY,
                    tint.toArgb(),
                )
                // Selector 1 picks the draw body that uses this paint, where kind 5 uses selector
                // 0.
                return p0.onDrawWithContent(DrawWithContentLambda(paint, 1))
            }
            // No-op callback that returns Unit.
            23 -> {
                return Unit
            }
            // No-op callback that returns Unit.
            24 -> {
                return Unit
            }
            // Looks up a result for a class in two stages and returns the first one that is not
            // null.
            25 -> {
                val p0 = p1 as kotlin.reflect.KClass<*>
                val envelope = x4.b_2.U(p0)
                // The fallback runs only when the first lookup gives null and the h check passes
                // for the class; otherwise the result is null.
                return envelope ?: if (X8.b0_2.h(p0)) T8.d_2(p0) else null
            }
            // Same two-stage lookup as kind 25, then maps the result.
            26 -> {
                val p0 = p1 as kotlin.reflect.KClass<*>
                val box = x4.b_2.U(p0)
                    ?: if (X8.b0_2.h(p0)) T8.d_2(p0) else null
                // A null lookup result stays null; only a result that is not null is passed to i0.
                return box?.let { Y2.g_2.i0(it) }
            }
            27 -> {
                val p1 = p1 as Float
                // Halves the float; for example, 24f becomes 12f.
                return p1 * 0.5f
            }
            // Same calls as kind 21, but with the shadow color in place of the background color.
            28 -> {
                val p1_ = p1 as F5.b_2
                p1_.J0(1.0f)
                p1_.K0(AppColors.shadow)
                return Unit
            }
            else -> {
                // Unknown kinds do nothing and return Unit rather than throwing.
                return Unit
            }
        }
    }
}
