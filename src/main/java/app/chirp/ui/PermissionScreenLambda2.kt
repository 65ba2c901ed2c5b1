/*
 * Hosts five bodies behind one invoke, selected by branch, with arg and captured holding values
 * that each branch casts to its own types. Branches 0, 2, 3 and the default are composable bodies
 * that take a Composer and change flags. Branch 1 takes two strings and instead completes a
 * suspended caller's continuation with the device's Android ID or a failure. The composable bodies
 * follow Compose slot rules: remembered values and changed checks are read in a fixed order, and
 * every group or node they open is closed before they return.
 */
package app.chirp.ui

import actions.MessageDismissAction
import android.content.Context
import android.os.Build
import androidx.fragment.app.M_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Q_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import callbacks.StateCallback
import common.AppKit
import components.Components
import compose.ComposeHelpers
import compose.PermissionUtils
import kotlin.coroutines.Continuation
import core.ResultBox
import app.initializers.CoroutineBuilders
import coroutines.DispatcherRegistry
import device.AndroidIdTask
import device.DeviceViewModel
import dialogs.DialogRequest
import dialogs.MessageDialog
import functions.ActionCallback
import functions.BooleanAction
import functions.ComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import handlers.FragmentAction
import intl.AppLocale
import intl.LocaleProvider
import io.chirp.kage.MainActivity
import io.chirp.kage.R
import io.chirp.kage.ui.main.MainFragment
import androidx.compose.foundation.layout.Arrangement
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.ColumnScopeImpl
import layouts.InsetsModifiers
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.compose.LocalLifecycleOwner
import mainscreen.BluetoothRequestEffect
import mainscreen.LifecycleRefreshEffect
import mainscreen.LocationRequestEffect
import app.main2.MainUiState
import mainscreen.NotificationRequestEffect
import mainscreen.PermissionCallback
import material.ThemedText
import messages.PendingMessage
import androidx.compose.ui.Alignment
import modifiers.ModifierMaterializer
import androidx.compose.ui.Modifier
import nodes.NodeOps
import onboarding.IntroState
import permission.LauncherBinding
import permission.SinglePermissionState
import results.ResultFactory
import runtime.ComposerUpdater
import androidx.compose.runtime.State
import runtime.Composer
import scheduling.IoScheduler
import spacing.Spacers
import ui.theme.AppColors
import theme.ThemeLocals
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import util.Helpers
import widgets.Dialogs

/**
 * branch is fixed at construction, so arg and captured must hold the types that branch casts them
 * to, or invoke throws ClassCastException.
 */
class PermissionScreenLambda2(val arg: Any?, val branch: Int, val captured: Any?) : ComposableLambda {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val unit = Unit

        // Composer.Empty marks a slot that has never held a remembered value, and each remember
        // step below compares against it by identity to decide when to build its value the first
        // time.
        val existing = androidx.compose.runtime.Composer.Empty
        when (branch) {
            0 -> {
                val composer = p0 as Composer
                val flags2 = (p1 as Number).toInt()
                // The body runs unless the low two bits of the flags equal 2 and the composer can
                // skip. For example, flags 6 gives 6 and 3 = 2, so a skipping composer jumps to
                // the group end, while flags 0 always composes.
                if ((flags2 and 3) != 2 || !composer.isSkipping()) {
                    val resId = R.string.onboarding_version_label
                    val str = ComposeHelpers.formattedStringResource(resId, arrayOf<Any?>(""), composer)
                    // In this branch arg is the caller's Modifier and captured is the TextStyle
                    // applied to the version label.
                    val modifier = arg as Modifier
                    val style = captured as TextStyle
                    ThemedText.text(
                        str, modifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // This branch composes nothing and completes the continuation held in captured, using
            // the view model held in arg.
            1 -> {
                val first = p0 as String
                val second = p1 as String
                val viewModel = this.arg as DeviceViewModel
                val androidId = viewModel.androidId
                val continuation = this.captured as Continuation<Any?>
                // When an Android ID is present, an AndroidIdTask built from the view model and
                // the continuation is launched as a coroutine on the IO scheduler.
                if (androidId != null) {
                    val viewModelScope = Q_2.h(viewModel)
                    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                    CoroutineBuilders.launch(viewModelScope, IoScheduler.instance, null, AndroidIdTask(viewModel, continuation, null), 2)
                } else {
                    // When there is no ID, the continuation is resumed at once with a failure, so
                    // the suspended caller receives an error instead of a value.
                    val failure = ResultFactory.createFailure(Throwable("androidId is null"))
                    continuation.resumeWith(ResultBox(failure))
                }
                return unit
            }
            2 -> {
                val composer = p0 as Composer
                val flags2 = (p1 as Number).toInt()
                if ((flags2 and 3) != 2 || !composer.isSkipping()) {
                    // The pending message is read from a State during composition, so this body
                    // recomposes when that value changes, and null shows no dialog.
                    val pendingMessage = (arg as State<*>).value as PendingMessage?
                    if (pendingMessage != null) {
                        // Each side of the if opens a replace group with its own key, which keeps
                        // the slot table aligned when a message appears or goes away.
                        composer.startReplaceGroup(1782029366)
                        val dialog = MessageDialog(pendingMessage)
                        val changed = composer.changed(pendingMessage)
                        val activity = this.captured as MainActivity
                        // The dismiss action is rebuilt only when the message or the activity
                        // instance changes; otherwise the remembered action is reused, so the
                        // dialog keeps a stable callback.
                        val memoizedLambda = changed or composer.changedInstance(activity)
                        var onDismiss = composer.rememberedValue()
                        if (memoizedLambda || onDismiss === existing) {
                            onDismiss = MessageDismissAction(pendingMessage, activity)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The remembered action becomes the dialog's dismiss callback, and
                        // end(false) closes the replace group opened for the message.
                        Dialogs.show(dialog, onDismiss as ActionCallback, null, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1782029365)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // This branch lays out the intro screen: a box over the background colour holding the
            // logo and a scrolling column with the intro text and an optional link button.
            3 -> {
                val composer = p0 as Composer
                val flags2 = (p1 as Number).toInt()
                if ((flags2 and 3) != 2 || !composer.isSkipping()) {
                    val baseModifier = Modifier
                    val fillElement = androidx.compose.foundation.layout.c_2.c
                    val rootModifier = InsetsModifiers.safeAreaPadding(
                        androidx.compose.foundation.a_2.b(fillElement, AppColors.background, RectangleShape)
                    )
                    // Box node that holds the logo and the scrolling column
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composer, rootModifier)
                    val nodeFactory = NodeOps.constructor
                    // A node is created while the composer is inserting new content and reused
                    // otherwise; the setters that follow apply the measure policy, locals, key
                    // hash and modifier to that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposerUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposerUpdater.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written only on insert or when the stored value differs, so
                    // an unchanged hash causes no update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        kotlin.jvm.internal.k_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposerUpdater.set(composer, boxModifier, setModifier)
                    // The logo is emitted into the box before the column node, so it is the box's
                    // first child.
                    AppKit.logo(R.drawable.about_logo, null, composer, 0, 2)
                    val scrollPosition = Components.rememberScrollPosition(composer)
                    // Content padding comes from a theme composition local, and when that local
                    // holds null a fallback padding value is built instead.
                    var padding = composer.consume(ThemeLocals.localContentPadding) as PaddingValues?
                    if (padding == null) {
                        padding = androidx.compose.foundation.layout.a_2.a(3, 0.0f)
                    }
                    // The column's modifier starts from a scrollable modifier built on the
                    // remembered scroll position, then adds padding computed from the content
                    // padding and the layout direction read twice from LocalLayoutDirection.
                    val scrolled = Components.scrollable(fillElement, scrollPosition)
                    val directionLocal = LocalLayoutDirection
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(
                        scrolled,
                        androidx.compose.foundation.layout.a_2.f(padding, composer.consume(directionLocal) as LayoutDirection), 22f,
                        androidx.compose.foundation.layout.a_2.e(padding, composer.consume(directionLocal) as LayoutDirection), 0.0f, 8
                    )
                    // Column node with the intro text and the link button
                    val columnAlignment = Alignment.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, columnAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
                    // This second reusable node opens while the box node is still open, so the
                    // column becomes a child of the box; it reuses the box's node factory and
                    // setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    ComposerUpdater.set(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.jvm.internal.k_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposerUpdater.set(composer, columnNodeModifier, setModifier)
                    val columnScope = ColumnScopeImpl.instance
                    // A spacer weighted 3.0f takes a share of the column's free space ahead of the
                    // intro text.
                    Spacers.weighted(columnScope, 3.0f, composer, 0)
                    // Only the first locale's language code is used; for example, a locale list of
                    // fr-CA then en-US yields "fr".
                    val language = (LocaleProvider.platform.current().locales.get(0) as AppLocale).javaLocale.language
                    var remembered = composer.rememberedValue()
                    val intro = arg as IntroState
                    // The intro text is computed only while this slot is empty, so remote texts
                    // are looked up once, and later locale or remote changes do not replace the
                    // remembered string.
                    if (remembered === existing) {
                        // remote text for the current language, then English, then the bundled text
                        val remoteTexts = AppKit.remoteTexts()
                        val texts = remoteTexts?.textsByLanguage
                        // For example, language "de" with remote texts holding only "en" gives the
                        // English text, and a null remote result skips both lookups and falls
                        // through to intro.content.defaultText.
                        val localized: String? = if (texts != null) {
                            texts.get(language) as String? ?: texts.get("en") as String?
                        } else {
                            null
                        }
                        remembered = localized ?: intro.content.defaultText
                        composer.updateRememberedValue(remembered)
                    }
                    // A null text, which happens only when defaultText is also null, opens an
                    // empty group and shows no intro text.
                    val introText = remembered as String?
                    if (introText != null) {
                        composer.startReplaceGroup(1127270189)
                        Components.introText(48, composer, null, ComposeHelpers.stringResource(R.string.app_intro_full, composer), introText)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1127449896)
                        composer.end(false)
                    }
                    Spacers.weighted(columnScope, 0.0f, composer, 1)
                    // The button appears only when the intro content has a link. The link supplies
                    // just the label, and a tap goes to the ActionCallback held in captured.
                    if (intro.content.link != null) {
                        composer.startReplaceGroup(1127551080)
                        val link = intro.content.link
                        val label: String? = link?.label
                        ComposeHelpers.actionButton(
                            label ?: "",
                            InsetsModifiers.bottomBarPadding(androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, 20f, 1)),
                            null, true, this.captured as ActionCallback, composer, 3072, 4
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1127920104)
                        composer.end(false)
                    }
                    // These two ends close the column node and then the box node, in reverse order
                    // of the two startReusableNode calls; dropping either would leave the node
                    // tree unbalanced.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = p0 as Composer
                val flags2 = (p1 as Number).toInt()
                if ((flags2 and 3) != 2 || !composer.isSkipping()) {
                    // The notification permission name keeps its initial value unless the device
                    // runs API 33 or newer, where POST_NOTIFICATIONS exists as a runtime
                    // permission.
                    var str = ""
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 31 the Bluetooth connect and scan permissions are requested along
                    // with BLUETOOTH; older versions ask for BLUETOOTH alone.
                    val permissions = if (sdkInt >= Build.VERSION_CODES.S) {
                        arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN").asList()
                    } else {
                        Helpers.singletonList("android.permission.BLUETOOTH")
                    }
                    val fragment = this.arg as MainFragment
                    // Each PermissionCallback is rebuilt when the fragment instance changes. Every
                    // changed check and rememberedValue read takes its own slot, so these blocks
                    // must keep this order on every composition.
                    val btChanged = composer.changedInstance(fragment)
                    var btCallback = composer.rememberedValue()
                    if (btChanged || btCallback === existing) {
                        btCallback = PermissionCallback(fragment, 0)
                        composer.updateRememberedValue(btCallback)
                    }
                    // The Bluetooth permission state is built from the API-dependent list and the
                    // remembered callback, and it is later passed to the refresh and request
                    // effects.
                    val btPermissionState = ComposeHelpers.rememberPermissions(permissions, btCallback as BooleanAction, composer, 0)
                    val locationPerms = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").asList()
                    val locChanged = composer.changedInstance(fragment)
                    var locCallback = composer.rememberedValue()
                    if (locChanged || locCallback === existing) {
                        locCallback = PermissionCallback(fragment, 1)
                        composer.updateRememberedValue(locCallback)
                    }
                    val locationPermissionState = ComposeHelpers.rememberPermissions(locationPerms, locCallback as BooleanAction, composer, 6)
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        str = "android.permission.POST_NOTIFICATIONS"
                    }
                    val notifChanged = composer.changedInstance(fragment)
                    var notifRemembered = composer.rememberedValue()
                    if (notifChanged || notifRemembered === existing) {
                        notifRemembered = PermissionCallback(fragment, 2)
                        composer.updateRememberedValue(notifRemembered)
                    }
                    val notifCallback = notifRemembered as BooleanAction
                    // The two outer groups opened here close at the two end calls after the
                    // disposable effect; the inner groups close right after their own remember
                    // blocks.
                    composer.startReplaceableGroup(923020361)
                    composer.startReplaceableGroup(1424240517)
                    val context = composer.consume(LocalContext) as Context
                    composer.startReplaceableGroup(-1903070007)
                    val strChanged = composer.changed(str)
                    var rememberedState = composer.rememberedValue()
                    // The notification state is rebuilt only when the permission name changes,
                    // using the current Context and the activity found from it.
                    if (strChanged || rememberedState === existing) {
                        rememberedState = SinglePermissionState(str, context, PermissionUtils.findActivity(context))
                        composer.updateRememberedValue(rememberedState)
                    }
                    val notifPermissionState = rememberedState as SinglePermissionState
                    composer.end(false)
                    PermissionUtils.observePermissionLifecycle(notifPermissionState, null, composer, 0)
                    val contract = M_2(3)
                    composer.startReplaceableGroup(-1903069605)
                    // The launcher callback is rebuilt when the notification state or the callback
                    // instance changes, so results are routed to the current pair.
                    val launcherChanged = composer.changed(notifPermissionState) or composer.changedInstance(notifCallback)
                    var rememberedCallback = composer.rememberedValue()
                    if (launcherChanged || rememberedCallback === existing) {
                        rememberedCallback = StateCallback(notifPermissionState, 7, notifCallback)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val customLauncher = rememberedCallback as BooleanAction
                    composer.end(false)
                    val launcher = PermissionUtils.rememberLauncher(contract, customLauncher, composer, 8)
                    // The disposable effect is keyed on both the state and the launcher, so a new
                    // LauncherBinding is registered whenever either one changes.
                    ComposerUpdater.disposableEffect(notifPermissionState, launcher, LauncherBinding(notifPermissionState, launcher, 1), composer)
                    composer.end(false)
                    composer.end(false)
                    val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
                    val registry = owner.lifecycle
                    // The refresh effect is rebuilt when the lifecycle owner, the fragment or any
                    // of the three permission states changes, and it is launched with the owner's
                    // lifecycle registry as its key.
                    val lifecycleChanged = composer.changedInstance(owner) or composer.changedInstance(fragment) or composer.changed(btPermissionState) or composer.changed(locationPermissionState) or composer.changed(notifPermissionState)
                    var lifecycleEffect = composer.rememberedValue()
                    if (lifecycleChanged || lifecycleEffect === existing) {
                        lifecycleEffect = LifecycleRefreshEffect(owner, this.arg as MainFragment, btPermissionState, locationPermissionState, notifPermissionState, null)
                        composer.updateRememberedValue(lifecycleEffect)
                    }
                    ComposerUpdater.launchedEffect(composer, registry, lifecycleEffect as ComposableLambda)
                    val uiState = this.captured as State<*>
                    // Each request effect receives its request flag from the current UI state as
                    // its key, and the effect object is rebuilt when the UI state or its
                    // permission state changes; the notification and location blocks below follow
                    // the same pattern.
                    val requestBluetooth = (uiState.value as MainUiState).requestBluetooth
                    val btRequestChanged = composer.changed(uiState) or composer.changed(btPermissionState)
                    var btEffect = composer.rememberedValue()
                    if (btRequestChanged || btEffect === existing) {
                        btEffect = BluetoothRequestEffect(btPermissionState, uiState, null)
                        composer.updateRememberedValue(btEffect)
                    }
                    ComposerUpdater.launchedEffect(composer, requestBluetooth, btEffect as ComposableLambda)
                    val requestLocation = (uiState.value as MainUiState).requestLocation
                    val locRequestChanged = composer.changed(uiState) or composer.changed(locationPermissionState)
                    var locEffect = composer.rememberedValue()
                    if (locRequestChanged || locEffect === existing) {
                        locEffect = LocationRequestEffect(locationPermissionState, uiState, null)
                        composer.updateRememberedValue(locEffect)
                    }
                    ComposerUpdater.launchedEffect(composer, requestLocation, locEffect as ComposableLambda)
                    val requestNotifications = (uiState.value as MainUiState).requestNotifications
                    val notifRequestChanged = composer.changed(uiState) or composer.changed(notifPermissionState)
                    var notifEffect = composer.rememberedValue()
                    if (notifRequestChanged || notifEffect === existing) {
                        notifEffect = NotificationRequestEffect(notifPermissionState, uiState, null)
                        composer.updateRememberedValue(notifEffect)
                    }
                    ComposerUpdater.launchedEffect(composer, requestNotifications, notifEffect as ComposableLambda)
                    // The first queued dialog is recomputed only when the dialogs collection
                    // changes. Only that first entry is shown, and an empty collection yields null
                    // and shows no dialog.
                    val dialogsChanged = composer.changed((uiState.value as MainUiState).dialogs)
                    var rememberedDialog = composer.rememberedValue()
                    if (dialogsChanged || rememberedDialog === existing) {
                        rememberedDialog = ((uiState.value as MainUiState).dialogs as Iterable<*>).firstOrNull() as DialogRequest?
                        composer.updateRememberedValue(rememberedDialog)
                    }
                    val firstDialog = rememberedDialog as DialogRequest?
                    if (firstDialog != null) {
                        composer.startReplaceGroup(-780844638)
                        // The dismiss action depends on both the fragment and this dialog, so a
                        // new first dialog gets a new action.
                        val dismissChanged = composer.changedInstance(fragment) or composer.changed(firstDialog)
                        var onDismiss = composer.rememberedValue()
                        if (dismissChanged || onDismiss === existing) {
                            onDismiss = FragmentAction(fragment, 13, firstDialog)
                            composer.updateRememberedValue(onDismiss)
                        }
                        Dialogs.show(firstDialog, onDismiss as ActionCallback, null, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-780630335)
                        composer.end(false)
                    }
                } else {
                    // When the flags allow skipping, this branch sets up no permission states,
                    // effects or dialog, and the composer keeps what it already holds for the
                    // group.
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
