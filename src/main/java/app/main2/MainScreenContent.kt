/*
 * Builds the Compose content for the main fragment, picked by variant: variant 0 wraps
 * PermissionScreenLambda2 in AppTheme, and any other variant draws a tab bar and switches the
 * shown fragment. The tab-bar path keeps a state seeded from viewModel.uiState and remembers it
 * across recompositions, together with producer and launch blocks keyed on the lifecycle, the
 * STARTED minimum state, the coroutine context and the flow. It also remembers one MediaPlayer,
 * which the five TabClickHandler instances and the setup and dispose blocks share. After the icons
 * are emitted, the selected tab's ordinal decides which of six tab fragments
 * MainFragment.showFragment displays.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class) package app.main2

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chirp.ui.PermissionScreenLambda2
import app.icons.LeaderboardIcons
import app.icons.MapIcons
import app.icons.ProfileIcons
import app.icons.ScanIcons
import app.icons.WalletIcons
import app.player.PlayerEffect
import io.chirp.kage.ui.main.MainFragment
import kotlin.coroutines.EmptyCoroutineContext
import ui.theme.AppColors
import ui.theme.AppTheme

/**
 * The fragment supplies the view model and the six tab fragments; variant 0 selects the themed
 * PermissionScreenLambda2 content, and every other value selects the tab bar.
 */
class MainScreenContent(
    private val fragment: MainFragment,
    private val variant: Int
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // whole group is skipped and its earlier output is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The result of O.d_2.w on uiState is handed to PermissionScreenLambda2,
                    // together with the fragment and the number 4.
                    val uiState = O.d_2.w(fragment.viewModel.uiState, composer)
                    AppTheme(
                        null, null, null,
                        W.f_2.b(
                            -2031136946,
                            PermissionScreenLambda2(fragment, 4, uiState),
                            composer
                        ),
                        composer, 3072
                    )
                }
            }
            else -> {
                // This is the same skip test as in variant 0.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = fragment.viewModel

                    // UI state collected while the lifecycle is at least STARTED
                    val lifecycleOwner = composer.consume(LocalLifecycleOwner)
                    // These four values act as keys, and a change to any of them rebuilds the
                    // producer and stores a new launched value further down.
                    val minActiveState = Lifecycle.State.STARTED
                    val coroutineContext = EmptyCoroutineContext
                    val stateFlow = viewModel.uiState
                    val initialValue = stateFlow.value
                    val lifecycle = lifecycleOwner.lifecycle
                    val keys = arrayOf<Any?>(stateFlow, lifecycle, minActiveState, coroutineContext)
                    // Non-short-circuit or makes changed run for every input on every composition;
                    // with ||, a true result would skip the later calls and shift the slots those
                    // calls read and write.
                    val producerChanged = composer.changedInstance(lifecycle) or
                        composer.changed(minActiveState) or
                        composer.changedInstance(coroutineContext) or
                        composer.changedInstance(stateFlow)
                    var producer = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, so the first composition
                    // always builds the producer.
                    if (producerChanged || producer === Composer.Empty) {
                        producer = U1.c_2(lifecycle, minActiveState, coroutineContext, stateFlow, null)
                        composer.updateRememberedValue(producer)
                    }
                    // Remembered values come back untyped, so each one is cast back to the type it
                    // was stored as.
                    val producerBlock = producer as Function2<Any?, Any?, Any?>
                    var stateValue = composer.rememberedValue()
                    // The state is created only once and is seeded with the flow's value read
                    // during this composition; structural equality means that setting an equal
                    // value causes no recomposition.
                    if (stateValue === Composer.Empty) {
                        stateValue = O.d_2.N(initialValue, androidx.compose.runtime.structuralEqualityPolicy<Any?>())
                        composer.updateRememberedValue(stateValue)
                    }
                    val uiState = stateValue as MutableState<MainUiState>
                    // The keys are copied into separate arrays for the launch check, and all four
                    // are compared again, apart from producerChanged.
                    val effectKeys = keys.copyOf(4)
                    val blockChanged = composer.changedInstance(producerBlock)
                    var effectBlock = composer.rememberedValue()
                    // The effect block is rebuilt only when the producer instance changes, so it
                    // always holds the current producer and the same uiState.
                    if (blockChanged || effectBlock === Composer.Empty) {
                        effectBlock = O.M0_2(producerBlock, uiState, null)
                        composer.updateRememberedValue(effectBlock)
                    }
                    val launchedBlock = effectBlock as Function2<Any?, Any?, Any?>
                    val applyContext = composer.applyCoroutineContext
                    val launchKeys = effectKeys.copyOf(effectKeys.size)
                    var keysChanged = false
                    // Every key gets its own changed call, again joined with or. For example, a
                    // new lifecycle alone still sets keysChanged to true, and every key's slot is
                    // still updated.
                    for (key in launchKeys) {
                        keysChanged = keysChanged or composer.changed(key)
                    }
                    val launched = composer.rememberedValue()
                    // When no key changed and a value exists, the remembered value stays and O.P_2
                    // is not called again.
                    if (keysChanged || launched === Composer.Empty) {
                        composer.updateRememberedValue(O.P_2(applyContext, launchedBlock))
                    }

                    // Reading uiState.value here ties this composition to the state, so a new
                    // selected tab recomposes the icons and the fragment switch below.
                    val selectedTab = uiState.value.selectedTab

                    // no player in inspection mode
                    val inspectionMode = composer.consume(LocalInspectionMode)
                    // The player is remembered once with no keys, so the same MediaPlayer, or
                    // null, is kept for as long as this composition keeps the slot.
                    var playerValue = composer.rememberedValue()
                    if (playerValue === Composer.Empty) {
                        playerValue = if (inspectionMode) null else MediaPlayer()
                        composer.updateRememberedValue(playerValue)
                    }
                    val player = playerValue as MediaPlayer?
                    val context = composer.consume(LocalContext)
                    // PlayerEffect is rebuilt only when the player or context instance changes,
                    // and the block is then passed with a Unit key.
                    val setupChanged = composer.changedInstance(player) or composer.changedInstance(context)
                    var setupBlock = composer.rememberedValue()
                    if (setupChanged || setupBlock === Composer.Empty) {
                        setupBlock = PlayerEffect(player, context, null)
                        composer.updateRememberedValue(setupBlock)
                    }
                    O.d_2.f(composer, Unit, setupBlock as Function2<Any?, Any?, Any?>)

                    // below API 30 the navigation bar height is read from the system resources
                    val sdkInt = Build.VERSION.SDK_INT
                    val paddedModifier: Modifier
                    if (sdkInt < Build.VERSION_CODES.R) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching branches replaces the group instead of reusing mismatched
                        // slots; the other branch holds an empty group.
                        composer.startReplaceGroup(3303055)
                        val resources = context.resources
                        val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        // getIdentifier returns 0 when the resource is missing, which gives a
                        // height of 0. For example, 126 px at density 3.0 becomes 42 dp, which is
                        // passed as the fourth value after three zeros, followed by 7.
                        val navigationBarHeight =
                            if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                        val density = composer.consume(LocalDensity)
                        paddedModifier = androidx.compose.foundation.layout.a_2.o(
                            Modifier, 0.0f, 0.0f, 0.0f,
                            with(density) { navigationBarHeight.toDp() }.value, 7
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(3388336)
                        composer.endReplaceGroup()
                        // On API 30 and above the modifier comes from y.c_2.g, and no resource
                        // lookup is made.
                        paddedModifier = y.c_2.g(Modifier)
                    }

                    // container of the tab bar
                    val barModifier = androidx.compose.foundation.a_2.b(
                        paddedModifier, AppColors.navigationBarBackground, androidx.compose.ui.graphics.RectangleShape
                    )
                    val boxPolicy = y.o_2.e(a0.b_2.n, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = a0.a_2.d(composer, barModifier)
                    val nodeFactory = z0.i_2.b
                    // Emits the container node: a node is created while inserting, otherwise the
                    // existing one is reused, and then the measure policy, locals, key hash and
                    // modifier are applied. The node stays open until the second endNode below, so
                    // the row becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = z0.i_2.e
                    O.d_2.U(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = z0.i_2.d
                    O.d_2.U(composer, boxLocals, setLocals)
                    val setKeyHash = z0.i_2.f
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        kotlin.jvm.internal.k_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = z0.i_2.c
                    O.d_2.U(composer, boxModifier, setModifier)

                    // row of tab icons
                    val rowPadding = androidx.compose.foundation.layout.a_2.l(Modifier, 16f, 8f)
                    val rowPolicy = y.T_2.a(y.j.a, a0.b_2.w, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = a0.a_2.d(composer, rowPadding)
                    // A second node opens inside the container, which is still open, and it reuses
                    // the same node factory and setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    O.d_2.U(composer, rowPolicy, setMeasurePolicy)
                    O.d_2.U(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        kotlin.jvm.internal.k_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    O.d_2.U(composer, rowModifier, setModifier)

                    // Five icons of 32 and four gaps of 24 add up to 5×32 + 4×24 = 256 along the
                    // row.
                    val iconSize = 32f
                    // The TabClickHandler index follows the order of the icons: 0 profile, 1
                    // leaderboard, 2 scan, 3 map, 4 wallet. All five handlers share the remembered
                    // player and the view model.
                    val profileModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.a_2.e(
                            Modifier, false, null, TabClickHandler(player, viewModel, 0), 7
                        ),
                        iconSize
                    )
                    B2.w_2.g(
                        if (selectedTab == MainTab.PROFILE) ProfileIcons.selected else ProfileIcons.unselected,
                        "Profile tab", profileModifier, null, null, composer, 48, 120
                    )
                    val spacing = 24f
                    // A 24 spacer goes between consecutive icons, which makes four spacers in all.
                    A2.y_2.b(spacing, composer, 0)
                    val leaderboardModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.a_2.e(
                            Modifier, false, null, TabClickHandler(player, viewModel, 1), 7
                        ),
                        iconSize
                    )
                    // The leaderboard icon shows as selected for either leaderboard tab, global or
                    // alliance.
                    B2.w_2.g(
                        if (selectedTab != MainTab.GLOBAL_LEADERBOARD && selectedTab != MainTab.ALLIANCE_LEADERBOARD)
                            LeaderboardIcons.unselected
                        else
                            LeaderboardIcons.selected,
                        "Leaderboard tab", leaderboardModifier, null, null, composer, 48, 120
                    )
                    A2.y_2.b(spacing, composer, 0)
                    val scanModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.a_2.e(
                            Modifier, false, null, TabClickHandler(player, viewModel, 2), 7
                        ),
                        iconSize
                    )
                    B2.w_2.g(
                        if (selectedTab == MainTab.SCAN) ScanIcons.selected else ScanIcons.unselected,
                        "Scan tab", scanModifier, null, null, composer, 48, 120
                    )
                    A2.y_2.b(spacing, composer, 0)
                    val mapModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.a_2.e(
                            Modifier, false, null, TabClickHandler(player, viewModel, 3), 7
                        ),
                        iconSize
                    )
                    B2.w_2.g(
                        if (selectedTab == MainTab.MAP) MapIcons.selected else MapIcons.unselected,
                        "Map tab", mapModifier, null, null, composer, 48, 120
                    )
                    A2.y_2.b(spacing, composer, 0)
                    val walletModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.a_2.e(
                            Modifier, false, null, TabClickHandler(player, viewModel, 4), 7
                        ),
                        iconSize
                    )
                    B2.w_2.g(
                        if (selectedTab == MainTab.WALLET) WalletIcons.selected else WalletIcons.unselected,
                        "Wallet tab", walletModifier, null, null, composer, 48, 120
                    )
                    // Closes the row first and then the container, the reverse of the order in
                    // which they were opened.
                    composer.endNode()
                    composer.endNode()

                    // The block from t0.w_2 is rebuilt only when the player instance changes, and
                    // it is passed with a Unit key.
                    val playerChanged = composer.changedInstance(player)
                    var disposeBlock = composer.rememberedValue()
                    if (playerChanged || disposeBlock === Composer.Empty) {
                        disposeBlock = t0.w_2(player)
                        composer.updateRememberedValue(disposeBlock)
                    }
                    O.d_2.d(Unit, disposeBlock as Function1<Any?, Any?>, composer)

                    // The shown fragment follows MainTab's declaration order, so reordering its
                    // entries changes the mapping. Ordinals 0 to 5 pick the six tab fragments, and
                    // any other ordinal throws NoWhenBranchMatchedException. The switch runs on
                    // every recomposition of this branch, not only when the tab changes.
                    when (uiState.value.selectedTab.ordinal) {
                        0 -> MainFragment.showFragment(fragment, fragment.firstTabFragment.value)
                        1 -> MainFragment.showFragment(fragment, fragment.secondTabFragment.value)
                        2 -> MainFragment.showFragment(fragment, fragment.thirdTabFragment.value)
                        3 -> MainFragment.showFragment(fragment, fragment.fourthTabFragment.value)
                        4 -> MainFragment.showFragment(fragment, fragment.fifthTabFragment.value)
                        5 -> MainFragment.showFragment(fragment, fragment.sixthTabFragment.value)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
