// Shrunk name of the Compose runtime's merged top-level functions: a(value, content, composer, changed) is
// CompositionLocalProvider(value, content); N, M and F make states (wrapped as the code reads them), H is
// currentCompositeKeyHash.
package O

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(value, content = content as @Composable () -> Unit)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** collectAsState(flow). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> w(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): androidx.compose.runtime.State<T> {
        val body: @Composable () -> androidx.compose.runtime.State<T> = {
            flow.collectAsState()
        }
        return (body as (Composer, Int) -> androidx.compose.runtime.State<T>).invoke(composer, 0)
    }

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> N(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        ObservedMutableState(androidx.compose.runtime.mutableStateOf(value, policy))

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun M(value: Int): d0_2 = d0_2(androidx.compose.runtime.mutableIntStateOf(value))

    /** derivedStateOf(calculation). */
    @JvmStatic
    fun F(calculation: () -> Any?): U0_2<Any?> = ObservedState(androidx.compose.runtime.derivedStateOf(calculation))

    /** currentCompositeKeyHash. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun H(composer: Composer): Int = composer.compoundKeyHash

    /** LaunchedEffect(key, block): block is a suspend lambda taking the effect's CoroutineScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(composer: Composer, key: Any?, block: Any) {
        val body: @Composable () -> Unit = {
            androidx.compose.runtime.LaunchedEffect(key) { callSuspend(block, this) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** DisposableEffect(key, effect): effect maps the DisposableEffectScope to its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(key: Any?, effect: Any, composer: Composer) {
        val body: @Composable () -> Unit = {
            androidx.compose.runtime.DisposableEffect(key) {
                (effect as (Any?) -> Any?).invoke(this) as androidx.compose.runtime.DisposableEffectResult
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Updater.set(value, setter) on the node being composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun U(composer: Composer, value: Any?, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    /** updateChangedFlags(flags). */
    @JvmStatic
    fun Y(flags: Int): Int = runtime.ComposerUpdater.updateChangedFlags(flags)

    /** kotlin.jvm.internal.k_2.q: the composite key hash remembered, then set on the current node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun keyHash(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
