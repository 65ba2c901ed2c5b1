/*
 * Holds an abstract decoder base plus a companion of many separate helpers. In the decoder, each
 * indexed element read forwards to the matching plain read, and kinds a subclass does not supply
 * fail through failUntypedValue. The companion holds several kinds of helpers: Compose UI pieces;
 * pointer handlers that count clicks and start text selection; a layer draw routine that also
 * records layer dependencies; bit helpers for two floats packed in a Long; unsigned number
 * parsers; a font metadata reader; and buffer copies. The only shared mutable state is
 * cachedClassLoader and loaderThread, both written only inside the synchronized
 * getCachedClassLoader and its helper.
 */
package codec

import account.AccountDetails
import account.DeleteAccountButtonState
import account.DeleteAccountSheetContent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.core.net.toUri
import components.AppBottomSheet
import components.AppScaffold
import components.HorizontalSpacer
import components.VerticalSpacer
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import io.chirp.kage.R
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import model.Item
import model.PageResponse
import model.PagedResult
import notification.SwipePosition
import options.OptionsDialogContent
import options.OptionsScreenState
import theme.NotificationBackground
import theme.NotificationTextColor
import theme.NotificationTitleColor
import transactions.TransactionsContent
import transactions.TransactionsScreenState

/**
 * Subclasses must supply only v, x, t and f. Each indexed element read (p, m, k, r, n, e, s, C, B,
 * q) ignores the descriptor and index and calls the plain read for its kind. Booleans, floats,
 * doubles, chars, strings and enums fail through failUntypedValue unless a subclass overrides
 * them.
 */
abstract class TaggedValueDecoder : W8.c_2, W8.a_2 {
    /**
     * Returning this means an inline value is read from the same decoder and position, with no
     * separate state.
     */
    override fun w(descriptor: V8.g_2): W8.c_2 {
        return this
    }

    /**
     * Looks up the element's own descriptor with descriptor.i(index) and passes it to w, so the
     * result is this decoder as well.
     */
    override fun o(descriptor: X8.f0_2, index: Int): W8.c_2 {
        return w(descriptor.i(index))
    }

    /**
     * Nested structures are read by this same instance, so no per-structure state exists to open.
     */
    override fun a(descriptor: V8.g_2): W8.a_2 {
        return this
    }

    /**
     * Ending a structure does nothing, because a and w keep no per-structure state.
     */
    override fun c(descriptor: V8.g_2) {}

    /**
     * failUntypedValue throws as written. The NullPointerException after it runs only if a
     * subclass overrides failUntypedValue to return normally, so these methods never return a
     * value on their own.
     */
    override fun i(): Boolean {
        failUntypedValue()
        throw NullPointerException()
    }

    /**
     * These four integer reads are the only abstract members. Every indexed integer read below
     * funnels into one of them.
     */
    abstract override fun v(): Byte

    abstract override fun x(): Short

    abstract override fun t(): Int

    abstract override fun f(): Long

    override fun z(): Float {
        failUntypedValue()
        throw NullPointerException()
    }

    override fun A(): Double {
        failUntypedValue()
        throw NullPointerException()
    }

    override fun l(): Char {
        failUntypedValue()
        throw NullPointerException()
    }

    override fun y(): String {
        failUntypedValue()
        throw NullPointerException()
    }

    override fun h(enumDescriptor: V8.g_2): Int {
        failUntypedValue()
        throw NullPointerException()
    }

    /**
     * Gives the deserializer this decoder, so it pulls its values back through the read methods
     * above.
     */
    override fun g(deserializer: T8.a_2): Any? {
        return deserializer.a(this)
    }

    /**
     * Decodes when deserializer.d().g() is true or when j() is true. With j() always true here, a
     * value is always read. Only a subclass that makes j() false gets null back for deserializers
     * whose descriptor fails g(). previousValue is ignored.
     */
    override fun d(descriptor: V8.g_2, index: Int, deserializer: T8.a_2, previousValue: Any?): Any? {
        return (if (deserializer.d().g() || j()) g(deserializer) else null)
    }

    override fun j(): Boolean {
        return true
    }

    override fun p(descriptor: V8.g_2, index: Int): Boolean {
        return i()
    }

    override fun m(descriptor: X8.f0_2, index: Int): Byte {
        return v()
    }

    override fun k(descriptor: X8.f0_2, index: Int): Short {
        return x()
    }

    override fun r(descriptor: V8.g_2, index: Int): Int {
        return t()
    }

    override fun n(descriptor: V8.g_2, index: Int): Long {
        return f()
    }

    override fun e(descriptor: V8.g_2, index: Int): Float {
        return z()
    }

    override fun s(descriptor: V8.g_2, index: Int): Double {
        return A()
    }

    override fun C(descriptor: X8.f0_2, index: Int): Char {
        return l()
    }

    override fun B(descriptor: V8.g_2, index: Int): String {
        return y()
    }

    /**
     * Unlike d, this ignores previousValue and never returns null without reading.
     */
    override fun q(descriptor: V8.g_2, index: Int, deserializer: T8.a_2, previousValue: Any?): Any? {
        return g(deserializer)
    }

    /**
     * The message names the runtime class of the decoder. An override that returns normally sends
     * the caller on to the NullPointerException after the call.
     */
    open fun failUntypedValue() {
        throw T8.g_2("${this::class} can't retrieve untyped values")
    }

    companion object {
        @JvmField
        var cachedClassLoader: ClassLoader? = null

        @JvmField
        var loaderThread: Thread? = null

        /**
         * ByteBuffer.wrap shares the array instead of copying it, so writes to content after this
         * call are visible through the channel's buffer.
         */
        fun bytesToChannel(content: ByteArray): io.ktor.utils.io.z_2 {
            val array = ByteBuffer.wrap(content, 0, content.size)
            return io.ktor.utils.io.z_2(array)
        }

        @Composable
        fun CircularLoader(modifier: Modifier = Modifier, tint: Color) {
            // Spins from 0 to 360 degrees every 2000 ms with linear easing, restarting each cycle,
            // so the icon turns at a constant rate.
            val transition = rememberInfiniteTransition("CircularProgressTransition")
            val rotation by transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(2000, easing = LinearEasing), RepeatMode.Restart),
                label = "CircularProgressAnimation",
            )
            Icon(
                painter = painterResource(R.drawable.ic_loader),
                contentDescription = "Loader Icon",
                modifier = modifier.graphicsLayer(rotationZ = rotation),
                tint = tint,
            )
        }

        /** CircularLoader under the name that Java's restart lambda (DelayLambda) calls, with the composer passed by hand. */
        @JvmStatic
        fun LoadingIndicator(modifier: Modifier, tint: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
            val content: @Composable () -> Unit = { CircularLoader(modifier, Color(tint.toULong())) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }

        // Text-selection internals that the continuations of app/ui/layout resume into; no job reaches them.
        @JvmStatic
        suspend fun awaitMainDispatch(scope: Any?): Any? = scope

        @JvmStatic
        suspend fun drainReadyFrames(scope: Any?, state: Any?, frames: Any?, block: Any?): Any? = scope

        @JvmStatic
        suspend fun receiveWithCancel(scope: Any?, channel: Any?, block: Any?): Any? = scope

        @Composable
        @JvmStatic fun OptionsDialog(
            screenState: OptionsScreenState,
            onOptionSelected: (Int) -> Unit,
            onDismissRequest: () -> Unit,
            onConfirmation: () -> Unit,
        ) {
            // Dismissing the dialog reaches onDismissRequest. Option picks and confirmation go
            // only to the content.
            Dialog(onDismissRequest = { onDismissRequest() }) {
                OptionsDialogContent(screenState, onOptionSelected, onConfirmation)
            }
        }

        @Composable
        fun DeleteAccountSheet(
            isDeleting: Boolean,
            deleteAccountButtonState: DeleteAccountButtonState,
            accountDetails: AccountDetails?,
            modifier: Modifier,
            onDeleteClicked: () -> Unit,
            onDismissRequest: () -> Unit,
        ) {
            // The content takes its arguments in a different order from this function's own
            // parameters: onDismissRequest comes second and accountDetails last.
            AppBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier) {
                DeleteAccountSheetContent(isDeleting, onDismissRequest, deleteAccountButtonState, onDeleteClicked, accountDetails)
            }
        }

        fun imageSource(
            file: okio.Path,
            fileSystem: okio.FileSystem,
            diskCacheKey: String? = null,
            closeable: AutoCloseable? = null,
        ): R2.n_2 {
            // The last constructor argument is always null here, and diskCacheKey and closeable
            // default to null.
            return R2.n_2(file, fileSystem, diskCacheKey, closeable, null)
        }

        @Suppress("UNCHECKED_CAST")
        @Composable
        fun ProvideSaveableStateHolder(content: @Composable (A.U_2) -> Unit) {
            // The holder is remembered through saved state and keyed on the current registry. It
            // is then installed as LocalSaveableStateRegistry, so saveable state created inside
            // content goes through it.
            val registry = LocalSaveableStateRegistry.current
            val holder = rememberSaveable(
                registry,
                saver = J2.b_2(A.P_2.n, A.O_2(registry, 1)),
                init = A.W_2(0, registry) as () -> A.U_2,
            )
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }

        /**
         * The first float's raw bits go to the high 32 bits and the second's to the low 32. The
         * mask matters for negative values: -1f has raw bits 0xBF800000, and toLong alone
         * sign-extends that to 0xFFFFFFFFBF800000, which would overwrite the high half when or-ed.
         */
        @JvmStatic fun packFloatPair(a: Float, b: Float): Long {
            val x: Long = a.toRawBits().toLong() shl 32
            val y: Long = b.toRawBits().toLong() and 0xFFFFFFFFL
            return x or y
        }

        @Composable
        fun NotificationBanner(
            notificationText: String,
            endAnchor: Float,
            hazeState: HazeState,
            onTimeout: () -> Unit,
            modifier: Modifier,
            timeoutMillis: Long = 15000L,
        ) {
            val density = LocalDensity.current
            // The drag state is remembered without keys. The anchors use the endAnchor of the
            // first composition, and a later endAnchor has no effect. A swipe must pass half the
            // distance between anchors, or a speed of 125 dp per second converted with the current
            // density, to settle at the other anchor.
            val state = remember {
                AnchoredDraggableState(
                    initialValue = SwipePosition.Start,
                    anchors = DraggableAnchors {
                        SwipePosition.Start at 0f
                        SwipePosition.End at endAnchor
                    },
                    positionalThreshold = { distance -> distance * 0.5f },
                    velocityThreshold = { with(density) { 125.dp.toPx() } },
                    snapAnimationSpec = tween(),
                    decayAnimationSpec = exponentialDecay(),
                )
            }
            // Keyed on Unit, so the timer starts once per entry into composition and calls
            // onTimeout after timeoutMillis (15000 by default). This timer and the swipe effect
            // below both call onTimeout. A caller that keeps the banner composed after a swipe
            // gets a second call.
            LaunchedEffect(Unit) {
                delay(timeoutMillis)
                onTimeout()
            }
            // Restarts each time the settled anchor changes. Settling at End counts as dismissal.
            LaunchedEffect(state.currentValue) {
                if (state.currentValue == SwipePosition.End) {
                    onTimeout()
                }
            }
            Row(
                modifier = modifier
                    .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
                    .anchoredDraggable(state, Orientation.Horizontal)
                    .padding(horizontal = 14.dp)
                    .background(NotificationBackground, RectangleShape)
                    .hazeChild(state = hazeState) {}
                    .padding(horizontal = 14.dp, vertical = 22.dp)
                    .zIndex(1f)
                    .fillMaxWidth(1f)
            ) {
                // The icon is shifted 12 dp down inside the row.
                Image(
                    painter = painterResource(R.drawable.notification_banner_icon),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp).offset(x = 0.dp, y = 12.dp),
                )
                HorizontalSpacer(14.dp)
                Column {
                    Text(
                        text = stringResource(R.string.notification_banner_title),
                        style = MaterialTheme.typography.titleSmall.copy(color = NotificationTitleColor),
                    )
                    VerticalSpacer(4.dp)
                    Text(
                        text = notificationText,
                        style = MaterialTheme.typography.bodyMedium.copy(color = NotificationTextColor),
                    )
                }
            }
        }

        @Composable
        fun TransactionItem(modifier: Modifier) {
            Column(modifier) {
                Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.SpaceBetween) {
                    throw NullPointerException()
                }
            }
        }

        @Composable
        fun TransactionsScreen(screenState: TransactionsScreenState, onTransactionClicked: (String) -> Unit) {
            AppScaffold(title = stringResource(R.string.transactions_title)) {
                TransactionsContent(screenState, onTransactionClicked)
            }
        }

        // Waits until every change of an event passes the down test.
        suspend fun awaitDownEvent(scope: t0.B_2): t0.h_2 {
            // Reads events in the Main pass, skipping any event where some change fails t0.o_2.a.
            // An event with an empty change list passes, because all on an empty list is true.
            while (true) {
                val event = scope.c(androidx.compose.ui.input.pointer.PointerEventPass.Main) as t0.h_2
                val changes = event.a as List<*>
                if (changes.all { t0.o_2.a(it as t0.q_2) }) {
                    return event
                }
            }
        }

        suspend fun handleMouseDown(scope: t0.B_2, observer: n5.c_2, clicks: A.X_2, downEvent: t0.h_2) {
            // clicks.q_3 keeps the previous down change, and clicks.o holds the running count of
            // consecutive clicks.
            val previous = clicks.q_3 as t0.q_2?
            val down = (downEvent.a as List<*>)[0] as t0.q_2
            if (previous != null) {
                val timeDelta = down.b - previous.b
                val configuration = clicks.p as A0.p1_2
                // A click extends the sequence only when it comes within configuration.b() of the
                // previous down and lands within slop of it. Otherwise the count restarts at 1.
                // Example: downs at times 100 and 250 with b() of 300, close together, take the
                // count from 1 to 2.
                if (timeDelta < configuration.b()) {
                    // The slop is multiplied by w.Y_2.a when the previous change passes the same
                    // type test that isMouseEvent applies to each change.
                    val slop = if (t0.o_2.e(previous.i, 2)) configuration.d() * w.Y_2.a else configuration.d()
                    if (g0.c_2.c(g0.c_2.g(previous.c, down.c)) < slop) {
                        clicks.o++
                    } else {
                        clicks.o = 1
                    }
                } else {
                    clicks.o = 1
                }
            } else {
                clicks.o = 1
            }
            // Stored after the comparison, so the next click is measured against this one.
            clicks.q_3 = down
            val firstChange = (downEvent.a as List<*>)[0] as t0.q_2
            val clickCount = clicks.o
            // A count of 1 picks d and 2 picks e. Every count from 3 up picks f, even though o
            // keeps growing.
            val adjustment = if (clickCount == 1) I.p_2.d else if (clickCount == 2) I.p_2.e else I.p_2.f
            val position = firstChange.c
            val manager = observer.o as I.N_2
            val started: Boolean
            // Selection starts only when manager.h() is true, the text at manager.j().a.n is
            // non-empty and manager.d?.d() is non-null. It then requests focus, records the
            // position, resets q to -1 and calls f(true) before notifying the observer.
            if (manager.h() && manager.j().a.n.length != 0 && manager.d?.d() != null) {
                manager.i?.a(androidx.compose.ui.focus.FocusDirection.Enter)
                manager.l = position
                manager.q = -1
                manager.f(true)
                observer.w(manager.j(), manager.l, true, adjustment)
                started = true
            } else {
                started = false
            }
            // When nothing started, the drag is not tracked at all.
            if (!started) {
                return
            }
            // Follows the pointer with id firstChange.a, passing each move to the observer with
            // the same adjustment. Only when that returns true are the current changes that pass
            // t0.o_2.b given a() calls.
            val dragged = w.Y_2.c(scope, firstChange.a, A.S_2(observer, 15, adjustment)) as Boolean
            if (dragged) {
                val changes = scope.r.F.a as List<*>
                for (i in 0 until changes.size) {
                    val change = changes[i] as t0.q_2
                    if (t0.o_2.b(change)) {
                        change.a()
                    }
                }
            }
        }

        suspend fun handleTouchDown(scope: t0.B_2, observer: E.t0_2, downEvent: t0.h_2) {
            try {
                val down = (downEvent.a as List<*>).first() as t0.q_2
                // A null result ends the handler with no observer callback. The same holds for the
                // slop check below.
                val longPress = w.Y_2.b(scope, down.a) as t0.q_2? ?: return
                val position = longPress.c
                val configuration = scope.j()
                val slop = if (t0.o_2.e(down.i, 2)) configuration.d() * w.Y_2.a else configuration.d()
                // The long-press position must lie strictly within slop of the original down. The
                // slop is widened exactly as in handleMouseDown.
                if (!(g0.c_2.c(g0.c_2.g(down.c, position)) < slop)) {
                    return
                }
                observer.c(position)
                // On true, observer.a() runs after the pending changes get their a() calls. On
                // false, onCancel runs.
                val dragged = w.Y_2.c(scope, longPress.a, E.n0_2(observer, 1)) as Boolean
                if (dragged) {
                    val changes = scope.r.F.a as List<*>
                    for (i in 0 until changes.size) {
                        val change = changes[i] as t0.q_2
                        if (t0.o_2.b(change)) {
                            change.a()
                        }
                    }
                    observer.a()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        /**
         * Calls m() and sets p before checking o. When o is zero or less, the shared d8.b_2.q is
         * returned in place of this builder.
         */
        fun finishBuilder(builder: d8.b_2): d8.b_2 {
            builder.m()
            builder.p = true
            return if (builder.o <= 0) d8.b_2.q else builder
        }

        fun cancelConsumed(channel: D8.A_2, cause: Throwable?) {
            // A CancellationException is passed through as is, and null cancels plainly. Any other
            // cause is wrapped with a message that says the consumer failed.
            val cancellation = cause as? CancellationException
            channel.f(cause?.let { cancellation ?: B8.H_2.a("Channel was consumed, consumer had failed", it) })
        }

        /**
         * message may itself be null, and then the exception carries no message.
         */
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        fun createBuffer(): d8.b_2 {
            // Each call makes a new instance with the argument 10.
            return d8.b_2(10)
        }

        // Compares two values, also accepting the first one wrapped in one pair of parentheses.
        fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // Accepts current only when it starts with '(' and the parenthesis that brings the
            // depth back to zero is its last character. Example: "(a)" against "a" reaches depth 0
            // at the final index, and inner "a" matches, giving true. "(a)(b)" returns to zero at
            // index 2, which is not last, giving false. "((a))" matches "(a)" because only one
            // layer is removed. Only current is trimmed, never other.
            if (current.isNotEmpty()) {
                var depth = 0
                var index = 0
                while (index < current.length) {
                    val c = current[index]
                    if (index == 0 && c != '(') {
                        return false
                    }
                    if (c == '(') {
                        depth++
                    } else if (c == ')' && --depth == 0 && index != current.length - 1) {
                        return false
                    }
                    index++
                }
                // An unclosed string such as "(a" ends at depth 1 and gives false.
                if (depth == 0) {
                    val inner = current.substring(1, current.length - 1)
                    return inner.trim() == other
                }
                return false
            }
            return false
        }

        /**
         * Does nothing when layer.r is set. Otherwise it prepares the layer, saves the canvas
         * state needed for elevation, the software path and clipping, and records the layer as a
         * dependency of the parent layer. It then draws through impl.r and undoes the saves in
         * reverse order. Exceptions from layer.f() are swallowed, so drawing continues.
         */
        fun drawLayer(drawScope: j0.d_2, layer: k0.b_2) {
            val canvas = drawScope.D().p()
            val parentLayer = drawScope.D().p as k0.b_2?
            if (!layer.r) {
                layer.a()
                val impl = layer.a
                if (!impl.n()) {
                    try {
                        layer.f()
                    } catch (e: Throwable) {
                    }
                }
                val hasElevation = impl.F() > 0f
                if (hasElevation) {
                    canvas.r()
                }
                val nativeCanvas = h0.d_2.a(canvas)
                val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
                if (!hardwareAccelerated) {
                    nativeCanvas.save()
                    val topLeft = layer.s
                    // layer.s packs left in the high 32 bits and top in the low 32, both as ints,
                    // and layer.t packs width and height the same way. Example: left 10, top 20,
                    // width 100 and height 50 give the bounds 10, 20, 110, 70.
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = layer.t
                    val right = left + (size shr 32).toInt()
                    val bottom = top + (size and 0xffffffffL).toInt()
                    val alpha = impl.c()
                    val blendMode = impl.J()
                    // A plain save is enough when alpha is 1 or more, the blend mode passes
                    // h0.N_2.o(…, 3) and impl.z() fails N4.u0_2.t(…, 1). Otherwise saveLayer
                    // applies alpha and blend mode through a paint. That paint is created once and
                    // kept in layer.o for reuse.
                    if (!(alpha < 1f) && h0.N_2.o(blendMode, 3) && !N4.u0_2.t(impl.z(), 1)) {
                        nativeCanvas.save()
                    } else {
                        var paint = layer.o
                        if (paint == null) {
                            paint = h0.N_2.g()
                            layer.o = paint
                        }
                        paint.c(alpha)
                        paint.d(blendMode)
                        paint.f(null)
                        nativeCanvas.saveLayer(left, top, right, bottom, paint.a)
                    }
                    nativeCanvas.translate(left, top)
                    nativeCanvas.concat(impl.D())
                }
                // Clipping happens only on the software path, and only when layer.v is set.
                val clip = !hardwareAccelerated && layer.v
                if (clip) {
                    canvas.m()
                    val outline: h0.K_2 = layer.c()
                    // The outline kind decides the clip. An h0.J outline is rebuilt into a path on
                    // every draw, but the path object in layer.m is rewound and reused instead of
                    // allocated again.
                    if (outline is h0.I_2) {
                        h0.t_2.t(canvas, outline.a())
                    } else if (outline is h0.J) {
                        var path = layer.m
                        if (path != null) {
                            path.a.rewind()
                        } else {
                            path = h0.N_2.h()
                            layer.m = path
                        }
                        h0.L_2.a(path, outline.a_3)
                        canvas.k(path, 1)
                    } else if (outline is h0.H_2) {
                        canvas.k(outline.a, 1)
                    }
                }
                // Dependencies may be added only while the parent's tracker is tracking (a_3). The
                // first dependency is kept alone in b. A second one moves both into a set in d and
                // clears b.
                if (parentLayer != null) {
                    val tracker = parentLayer.q_3
                    if (!tracker.a_3) {
                        throw IllegalArgumentException("Only add dependencies during a tracking")
                    }
                    val dependencies = tracker.d as q.B_2?
                    if (dependencies != null) {
                        dependencies.a(layer)
                    } else if ((tracker.b as k0.b_2?) != null) {
                        val set = q.B_2()
                        val single = tracker.b as k0.b_2?
                        set.a(single!!)
                        set.a(layer)
                        tracker.d = set
                        tracker.b = null
                    } else {
                        tracker.b = layer
                    }
                    // Compares against the previous round, either the set in e or the single layer
                    // in c. layer.p is incremented only when this parent did not already list the
                    // layer. A match in c is cleared so it is counted once.
                    val oldDependencies = tracker.e as q.B_2?
                    val added: Boolean
                    if (oldDependencies != null) {
                        added = !oldDependencies.j(layer)
                    } else if ((tracker.c as k0.b_2?) !== layer) {
                        added = true
                    } else {
                        tracker.c = null
                        added = false
                    }
                    if (added) {
                        layer.p++
                    }
                }
                // Drawing happens between the saves above and the restores below, which run in the
                // reverse order of the saves.
                impl.r(canvas)
                if (clip) {
                    canvas.i()
                }
                if (hasElevation) {
                    canvas.o()
                }
                if (!hardwareAccelerated) {
                    nativeCanvas.restore()
                }
            }
        }

        /**
         * Page 0, no more pages and no items.
         */
        fun emptyResult(): PagedResult {
            return PagedResult(0, false, emptyList())
        }

        /**
         * An empty collection gives " }". Otherwise each entry goes on its own line and trimIndent
         * strips the common indent and the blank first and last lines. Example: ["  a", "  b"]
         * becomes "a,\nb},".
         */
        fun joinDescriptions(collection: Collection<*>): String {
            if (collection.isEmpty()) {
                return " }"
            }
            return collection.joinToString(",\n", "\n", "\n").trimIndent() + "},"
        }

        @Suppress("DEPRECATION")
        fun getParcelableCompat(s: String, bundle: Bundle): Any? {
            // From API 34 the typed BundleCompat lookup is used. Older releases read the value
            // untyped, and the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return androidx.core.os.BundleCompat.getParcelable(bundle, s, androidx.activity.result.ActivityResult::class.java)
            }
            return bundle.getParcelable<Parcelable>(s) as? androidx.activity.result.ActivityResult
        }

        /**
         * NaN counts as unset, and the radius falls back from N to J.c to I.c. Example: N is NaN
         * and J.c is 4, giving 4. When all three are NaN, NaN is returned.
         */
        fun resolveRadius(node: F5.b_2): Float {
            var radius = node.N
            if (radius.isNaN()) {
                radius = node.J.c
            }
            return if (radius.isNaN()) node.I.c else radius
        }

        fun resolveList(node: F5.b_2): List<*> {
            // Takes the first non-empty list of J.b and I.b. When both are empty, a new empty list
            // is returned.
            return (node.J.b as List<*>).takeIf { it.isNotEmpty() }
                ?: (node.I.b as List<*>).takeIf { it.isNotEmpty() }
                ?: emptyList<Any?>()
        }

        // True when neither packed float has an all-ones exponent.
        @JvmStatic fun isFiniteBits(value: Long): Boolean {
            val exponentBits = value and 0x7f8000007f800000L xor 0x7f8000007f800000L
            return (exponentBits.inv() and (exponentBits - 0x100000001L) and 0x8000000080000000uL.toLong()) == 0L
        }

        /**
         * Every change must pass the type test, so an event with no changes counts as true.
         */
        fun isMouseEvent(event: t0.h_2): Boolean {
            val changes = event.a as List<*>
            for (i in 0 until changes.size) {
                if (!t0.o_2.e((changes[i] as t0.q_2).i, 2)) {
                    return false
                }
            }
            return true
        }

        fun isSecure(protocol: p7.M_2): Boolean {
            val name = protocol.a
            // The match is exact and case-sensitive: "HTTPS" counts as not secure.
            return name == "https" || name == "wss"
        }

        fun isSpecifiedBits(value: Long): Boolean {
            // The mask clears the top bit of each 32-bit half, so values differing only in those
            // bits compare alike. isUnspecifiedBits is its exact complement.
            return (value and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        fun isUnspecifiedBits(value: Long): Boolean {
            return (value and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        /**
         * Splits each packed Long into its high and low floats, interpolates each pair with
         * j9.l_2.G and repacks the result in the packFloatPair layout.
         */
        fun lerpPacked(fraction: Float, start: Long, stop: Long): Long {
            val x = j9.l_2.G(
                Float.fromBits((start shr 32).toInt()),
                Float.fromBits((stop shr 32).toInt()),
                fraction
            )
            val y = j9.l_2.G(
                Float.fromBits((start and 0xffffffffL).toInt()),
                Float.fromBits((stop and 0xffffffffL).toInt()),
                fraction
            )
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        fun singletonListOf(element: Any?): List<Any?> {
            // The list is fixed and cannot grow or change: add and set throw
            // UnsupportedOperationException.
            return Collections.singletonList(element)
        }

        fun readMetadata(buffer: MappedByteBuffer): N1.b_2 {
            // Works on a duplicate so the caller's buffer keeps its own position and byte order.
            // Positions are absolute indexes into the buffer.
            val duplicate = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            duplicate.position(duplicate.position() + 4)
            // The table count is read unsigned, and more than 100 tables is rejected before any
            // record is read.
            val tableCount = duplicate.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            duplicate.position(duplicate.position() + 6)
            var metaOffset = -1L
            // Each table record takes 16 bytes: a tag, 4 skipped bytes, an unsigned offset and 4
            // more skipped bytes. The scan stops at the first matching tag.
            for (i in 0 until tableCount) {
                val tag = duplicate.int
                duplicate.position(duplicate.position() + 4)
                val offset = duplicate.int.toLong() and 0xffffffffL
                duplicate.position(duplicate.position() + 4)
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // Moves to the absolute meta offset, then skips 12 bytes to reach the unsigned
                // group count.
                val skip = (metaOffset - duplicate.position()).toInt()
                duplicate.position(duplicate.position() + skip)
                duplicate.position(duplicate.position() + 12)
                val groupCount = duplicate.int.toLong() and 0xffffffffL
                var i = 0
                // Each group record takes 12 bytes: a tag, an offset relative to the meta table
                // and an ignored int. The first matching group ends the search.
                while (i < groupCount) {
                    val tag = duplicate.int
                    val offset = duplicate.int.toLong() and 0xffffffffL
                    duplicate.int
                    // 'Emji' or 'emji' group
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    duplicate.position((offset + metaOffset).toInt())
                    val metadata = N1.b_2()
                    // Inside the group, reads switch to little-endian. The root position is
                    // relative to the group start, and the vtable lies the int stored at the root
                    // below the root. The short at the vtable goes to p.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val position = duplicate.position() + rootOffset
                    metadata.q = duplicate
                    metadata.n = position
                    val vtable = position - duplicate.getInt(position)
                    metadata.o = vtable
                    metadata.p = (metadata.q as ByteBuffer).getShort(vtable).toInt()
                    return metadata
                }
            }
            // Reached when no meta table or no matching group exists. A position beyond the limit
            // makes ByteBuffer throw IllegalArgumentException instead.
            throw IOException("Cannot read metadata.")
        }

        fun readFully(source: G7.a_2, destination: ByteBuffer, length: Int) {
            val memory = source.a
            val readPosition = source.b
            // The availability check runs before the destination is touched, so a short source
            // leaves destination unchanged.
            if (source.c - readPosition < length) {
                throw EOFException("Not enough bytes to read a buffer content of size $length.")
            }
            val limit = destination.limit()
            try {
                // Narrowing the limit makes the copy fill exactly length bytes. The finally block
                // restores the old limit even if the copy throws.
                destination.limit(destination.position() + length)
                J2.e_2.r(memory, destination, readPosition)
            } finally {
                destination.limit(limit)
            }
            // The source advances only after a successful copy.
            source.c(length)
        }

        fun copyBounds(buffer: H7.b_2, child: ByteBuffer) {
            // Passes the child's limit before its position, each to its own setter on buffer.
            buffer.f(child.limit())
            buffer.b(child.position())
        }

        fun setTooltipText(view: View, text: CharSequence?) {
            // From API 26 the work is delegated. Earlier releases manage the shared pending and
            // active instances by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                n.e1_2.a(view, text)
            } else {
                val pending = n.g1_2.x
                // A pending instance bound to this view is cleared first, whatever the new text
                // is.
                if (pending != null && pending.n === view) {
                    n.g1_2.b(null)
                }
                // Empty or null text hides any active instance for this view and removes the
                // long-click and hover listeners. Otherwise a new n.g1_2 is constructed for the
                // view and text.
                if (TextUtils.isEmpty(text)) {
                    val active = n.g1_2.y
                    if (active != null && active.n === view) {
                        active.a()
                    }
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    n.g1_2(view, text)
                }
            }
        }

        fun nullTerminate(size: Int, array: Array<Any?>) {
            // Nulls the slot just past the last element, and does nothing when the array is
            // exactly full. Example: size 3 with an array of length 5 sets index 3 to null.
            if (size < array.size) {
                array[size] = null
            }
        }

        @Suppress("DEPRECATION")
        fun throwIfFatal(error: Throwable) {
            // Only VirtualMachineError, ThreadDeath and LinkageError are rethrown. Every other
            // throwable returns normally for the caller to handle.
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        fun toTypedResult(response: PageResponse): PagedResult {
            // Null items give emptyResult, and pageInfo is then ignored.
            val items = response.items ?: return emptyResult()
            val pageInfo = response.pageInfo
            return PagedResult(
                pageInfo.page,
                pageInfo.hasMore,
                items.map { entry ->
                    val details = entry.details
                    // The image URL is parsed with toUri.
                    Item(details.id, details.title, details.imageUrl.toUri(), entry.timestamp, entry.count)
                }
            )
        }

        fun parseIntOrNull(s: String): UInt? {
            val length = s.length
            if (length == 0) {
                return null
            }
            val first = s[0]
            var index: Int
            // A leading character below '0' must be '+' followed by more characters, so "-5" and
            // "+" give null. Any other non-digit is rejected in the loop.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            var result = 0u
            var limitBeforeMul = 119304647u
            while (index < length) {
                // Character.digit also accepts non-ASCII decimal digits.
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                // Overflow is checked in two stages. After result passes the first limit, the
                // limit widens once to UInt.MAX_VALUE / 10. Passing that too gives null.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 119304647u) {
                        return null
                    }
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) {
                        return null
                    }
                }
                val product = result * 10u
                result = product + digit.toUInt()
                // A wrap in the addition shows as result < product. Example: "4294967296" reaches
                // 429496729, and times 10 plus 6 wraps to 0, giving null, while "4294967295" is
                // accepted.
                if (result < product) {
                    return null
                }
                index++
            }
            return result
        }

        /**
         * Follows the same steps as parseIntOrNull with ULong bounds. Example: "+7" gives 7, "-7"
         * gives null, and ULong.MAX_VALUE is the largest accepted value.
         */
        fun parseLongOrNull(s: String): ULong? {
            val length = s.length
            if (length == 0) {
                return null
            }
            val first = s[0]
            var index: Int
            if (first < '0') {
                if (length == 1 || first != '+') {
                    return null
                }
                index = 1
            } else {
                index = 0
            }
            var result = 0uL
            var limitBeforeMul = 512409557603043100uL
            while (index < length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 512409557603043100uL) {
                        return null
                    }
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (result > limitBeforeMul) {
                        return null
                    }
                }
                val product = result * 10uL
                result = product + digit.toUInt().toULong()
                if (result < product) {
                    return null
                }
                index++
            }
            return result
        }

        fun sendBlocking(channel: D8.B_2, frame: io.ktor.websocket.Frame) {
            // Tries channel.h(frame) first. Only a result of type D8.o_2 leads to the second path:
            // channel and frame go into D8.r_2, which is run through B8.H_2.E with an empty
            // coroutine context.
            val result = channel.h(frame)
            if (result is D8.o_2) {
                (B8.H_2.E(kotlin.coroutines.EmptyCoroutineContext, D8.r_2(channel, frame, null)) as D8.p_2).a
            }
        }

        @Synchronized
        fun getCachedClassLoader(): ClassLoader? {
            // Synchronized on the companion, so only one caller runs the lookup at a time. A null
            // loader is not cached, so the lookup repeats on the next call.
            if (cachedClassLoader == null) {
                var thread = loaderThread
                var loader: ClassLoader? = null
                if (thread == null) {
                    // The search starts from the main looper thread's group and runs under a lock
                    // on the Void class. A null result leaves loaderThread null, so the search
                    // repeats later.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    thread = if (threadGroup == null) {
                        null
                    } else {
                        synchronized(Void::class.java) {
                            findGmsThread(threadGroup)
                        }
                    }
                    loaderThread = thread
                }
                if (thread != null) {
                    // The context class loader is read under the thread's monitor. A
                    // SecurityException is logged and leaves the loader null.
                    synchronized(thread) {
                        try {
                            loader = loaderThread!!.contextClassLoader
                        } catch (e10: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e10.message}")
                        }
                    }
                }
                cachedClassLoader = loader
            }
            return cachedClassLoader
        }

        /**
         * Looks under threadGroup for a group named "dynamiteLoader", creating it if missing.
         * Inside it, the function looks for a thread named "GmsDynamite".
         */
        private fun findGmsThread(threadGroup: ThreadGroup): Thread? {
            var dynamiteThread: Thread? = null
            try {
                val activeGroupCount = threadGroup.activeGroupCount()
                val threadGroupArray = arrayOfNulls<ThreadGroup>(activeGroupCount)
                threadGroup.enumerate(threadGroupArray)
                var dynamiteGroup: ThreadGroup? = null
                for (i in 0 until activeGroupCount) {
                    val threadGroup2 = threadGroupArray[i]!!
                    if ("dynamiteLoader" == threadGroup2.name) {
                        dynamiteGroup = threadGroup2
                        break
                    }
                }
                if (dynamiteGroup == null) {
                    dynamiteGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                }
                val dynamiteActiveCount = dynamiteGroup.activeCount()
                val dynamiteThreadArray = arrayOfNulls<Thread>(dynamiteActiveCount)
                dynamiteGroup.enumerate(dynamiteThreadArray)
                for (i in 0 until dynamiteActiveCount) {
                    val dynamiteThread2 = dynamiteThreadArray[i]!!
                    if ("GmsDynamite" == dynamiteThread2.name) {
                        dynamiteThread = dynamiteThread2
                        break
                    }
                }
                if (dynamiteThread != null) {
                    return dynamiteThread
                }
                // When no such thread exists, a GmsDynamiteThread is created with its context
                // class loader set to null and then started. A SecurityException is logged, and
                // whatever thread was found or created by then is returned, possibly null.
                val newThread = GmsDynamiteThread(dynamiteGroup, "GmsDynamite")
                dynamiteThread = newThread
                newThread.contextClassLoader = null
                newThread.start()
            } catch (e10: SecurityException) {
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e10.message}")
            }
            return dynamiteThread
        }
    }
}
