/*
 * Bundles many single-argument callbacks behind one class: kind selects a body and target holds
 * the one captured value it casts and uses. The bodies cover Compose effects and graphics layers,
 * state updates for profile, scan and support view models, kotlinx.serialization descriptor
 * building and element naming, JSON tree capture, toString helpers for collections, maps and type
 * projections, and filling a lazy paging list. Each call stands alone, and a wrong argument or
 * target type throws ClassCastException.
 */
package app.chirp.ui

import android.media.MediaPlayer
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import app.effects.DisposableCallback
import app.screens.PagedItemContent
import app.history.PlaceholderItems
import app.monitor.ScanState
import app.monitor.ScanViewModel
import app.profile.ProfileState
import app.stats.UserStats
import app.support.SupportViewModel
import app.ui.host.BaseViewModel
import app.util.EffectHandle
import errors.UiErrors
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement

/** Single-argument lambdas shared by several screens; [kind] selects the body. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class FunctionAdapter(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // amount and level start at 0 on every call and stay 0 in branches 4 and 5 when the stats
        // or the read field is null.
        var amount = 0L
        var level = 0
        return when (kind) {
            0 -> {
                arg as DisposableEffectScope
                val player = target as MediaPlayer
                // The returned object becomes the DisposableEffect result for the captured player.
                MediaPlayerReleaser(player, 0)
            }
            1 -> {
                val layer = arg as GraphicsLayerScope
                // Any Number works: a Double 0.5 becomes alpha 0.5f; a non-Number value throws
                // ClassCastException.
                layer.alpha = ((target as androidx.compose.runtime.State<*>).value as Number).toFloat()
                Unit
            }
            2 -> {
                arg as DrawScope
                (target as z0.F_2).c()
                Unit
            }
            3 -> {
                val key = arg as String
                // A missing key still prints: for absent "mode" the result is "mode=null".
                key + "=" + (target as Bundle).getString(key)
            }
            4 -> {
                val state = arg as ProfileState
                // With null stats, rank and level fall back to 0 and each amount to v8.u_2.R(0L);
                // non-null stats with a null level or pendingRewards keeps 0 for just that field.
                val stats = target as UserStats?
                val rank = stats?.rank ?: 0
                if (stats != null) {
                    val statsLevel = stats.level
                    if (statsLevel != null) {
                        level = statsLevel
                    }
                }
                val balance = v8.u_2.R(stats?.balance ?: 0L)
                val earnedTotal = v8.u_2.R(stats?.earnedTotal ?: 0L)
                val earnedToday = v8.u_2.R(stats?.earnedToday ?: 0L)
                if (stats != null) {
                    val pending = stats.pendingRewards
                    if (pending != null) {
                        amount = pending
                    }
                }
                state.copy(
                    rank = rank,
                    level = level,
                    balance = balance,
                    earnedTotal = earnedTotal,
                    earnedToday = earnedToday,
                    pendingRewards = v8.u_2.R(amount),
                )
            }
            5 -> {
                val stats = arg as UserStats?
                val viewModel: BaseViewModel<ScanState> = target as ScanViewModel
                val value = viewModel.state.value as ScanState
                if (stats != null) {
                    val balance = stats.balance
                    if (balance != null) {
                        amount = balance
                    }
                }
                // Only balance is replaced and the rest of the current ScanState is copied; a null
                // balance writes v8.u_2.R(0L).
                viewModel.setState(value.copy(balance = v8.u_2.R(amount)))
                Unit
            }
            6 -> {
                val error = arg as Throwable
                N4.u0_2.w().a(error)
                val viewModel = target as SupportViewModel
                // The error is shown first, then reload runs on Dispatchers.IO inside
                // viewModelScope, so it is cancelled if the view model is cleared before it
                // finishes.
                viewModel.messages.show(UiErrors.fromThrowable(error), false)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.reload()
                }
                Unit
            }
            7 -> {
                arg as IOException
                (target as S2.e_2).y = true
                Unit
            }
            8 -> {
                arg as DisposableEffectScope
                val handle = target as EffectHandle
                DisposableCallback(5, handle)
            }
            9 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                // Element order is fixed: "type" as a String, then "value" as a contextual
                // descriptor named after the base class, e.g. base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" +
                            (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                Unit
            }
            10 -> {
                arg as Density
                // The vertical offset is always 0; only the horizontal part comes from target.
                IntOffset((target as w.v_2).d().toInt(), 0)
            }
            11 -> {
                val index = arg as Int
                val descriptor = target as V8.h_2
                // Formats one element as name, colon, serial name: index 0 named id with an Int
                // element yields "id: kotlin.Int".
                descriptor.e[index] + ": " + descriptor.f[index].serialName
            }
            12 -> {
                // The Boolean is ignored; target runs on every call whatever its value.
                arg as Boolean
                (target as () -> Any?).invoke()
                Unit
            }
            13 -> {
                arg as ClassSerialDescriptorBuilder
                target as X8.Y_2
                Unit
            }
            14 -> {
                val index = arg as Int
                val descriptor = target as X8.d0_2
                descriptor.e[index] + ": " + descriptor.i(index).serialName
            }
            15 -> {
                val builder = arg as ClassSerialDescriptorBuilder
                val triple = target as X8.q0_2
                // Elements are added in first, second, third order, each with the matching
                // serializer's descriptor.
                builder.element("first", triple.a.descriptor)
                builder.element("second", triple.b.descriptor)
                builder.element("third", triple.c.descriptor)
                Unit
            }
            16 -> {
                val node = arg as JsonElement
                val encoder = target as Z8.v_2
                // The key is the last entry of encoder.a_3, so that list must be non-empty and end
                // with a String; last() throws NoSuchElementException when empty.
                encoder.L(encoder.a_3.last() as String, node)
                Unit
            }
            17 -> {
                // The node is stored in the ObjectRef so code holding that reference can read it
                // after this callback returns.
                val node = arg as JsonElement
                (target as Ref.ObjectRef<Any?>).element = node
                Unit
            }
            // An element that is the collection itself prints as "(this Collection)" instead of
            // calling its own toString, which would recurse without end.
            18 -> if (arg === target as AbstractCollection<*>) "(this Collection)" else arg.toString()
            19 -> {
                val entry = arg as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value are each checked against the map itself: an entry whose value is
                // the map prints as "k=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            20 -> {
                val projection = arg as KTypeProjection
                target as kotlin.jvm.internal.D_2
                val variance = projection.variance
                // A null variance is the star projection, printed "*"; otherwise IN yields "in "
                // plus the type text, OUT yields "out " and INVARIANT the text alone.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // Types of class kotlin.jvm.internal.D_2 are passed to f(true); any other type
                    // falls back to toString.
                    val typeText = (type as? kotlin.jvm.internal.D_2)?.f(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeText
                        KVariance.IN -> "in ".plus(typeText)
                        KVariance.OUT -> "out ".plus(typeText)
                    }
                }
            }
            21 -> {
                val scope = arg as z.f_2
                val pagingItems = target as LazyPagingItems<*>
                // Either way one footer item is appended after the rows, so an empty list yields
                // 16 entries and a list of 3 yields 4.
                if (pagingItems.itemCount > 0) {
                    val count = pagingItems.itemCount
                    // The unchecked cast fixes the element type to leaderboard.LeaderboardUserInfo
                    // for PagedItemContent.
                    val itemContent = PagedItemContent(pagingItems as LazyPagingItems<leaderboard.LeaderboardUserInfo>)
                    z.f_2.a(scope, count, W.a_2(-436898552, itemContent, true))
                } else {
                    // placeholder rows while nothing is loaded yet
                    z.f_2.a(scope, 15, PlaceholderItems.row)
                }
                // trailing single item without key or content type
                val contentType = Y.a_2(1, null)
                val footer = z.e_2(4)
                val footerContent = W.a_2(-1010194746, footer, true)
                val interval = I5.i_2(null, contentType, footerContent, 22)
                scope.a.a(1, interval)
                Unit
            }
            else -> {
                val index = arg as Int
                (target as T.l_2).d(index)
            }
        }
    }
}
