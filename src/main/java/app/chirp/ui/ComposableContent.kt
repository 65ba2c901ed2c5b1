/*
 * Provides three-argument composable bodies for several screens, with kind choosing the body and
 * four untyped fields carrying captured values that each body casts back. Kind 0 emits a column
 * holding a device image and a 20 spacer, gated by DeviceVisuals.visibleIf and drawn through a
 * graphics layer built from two States. Kind 1 emits a 20 spacer and a primary button whose label
 * names the device and whose alpha tracks a State. Any other kind fills a text field decoration
 * with placeholder, trailing part and container.
 */
package app.chirp.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.anim.EmptyCallback
import app.anim.LayerAnimation
import app.devices.DeviceType
import app.devices.DeviceVisuals
import app.ui.ButtonStyle
import app.ui.Spacers
import app.ui.UiKit
import io.chirp.kage.R

/** Three-argument composable bodies shared by several screens; [kind] selects the body. */
class ComposableContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke; the four-argument constructor fixes it at 1, the five-argument
     * one takes it as given.
     */
    val kind: Int
    /**
     * Field meaning depends on kind: in 0 and 1 fourth is the DeviceType, first an animation
     * State, second a State (0) or ButtonStyle (1), third a Boolean State (0) or the click
     * callback (1); otherwise first is the field text, second the hint, third a Modifier and
     * fourth an I0.J style.
     */
    val fourth: Any?
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(deviceType: DeviceType, animation: State<*>, style: ButtonStyle, onClick: () -> Any?) {
        // onClick lands in third, not fourth, because the kind-1 branch reads the callback from
        // third and the DeviceType from fourth.
        kind = 1
        fourth = deviceType
        first = animation
        second = style
        third = onClick
    }

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                arg0 as AnimatedVisibilityScope
                val composer = arg1 as O.p_2
                (arg2 as Number).toInt()
                val modifier = Modifier
                // third must hold a State with a Boolean value; the cast throws otherwise, and the
                // value feeds DeviceVisuals.visibleIf.
                val visible = (third as State<*>).value as Boolean
                var callback = composer.K()
                val empty = Composer.Empty
                // EmptyCallback(2) is created only when composer.K() returns Composer.Empty, so
                // later passes reuse the one handed to composer.e0.
                if (callback === empty) {
                    callback = EmptyCallback(2)
                    composer.e0(callback)
                }
                val baseModifier = DeviceVisuals.visibleIf(modifier, visible, callback as () -> Any?)
                val firstAnimation = first as State<*>
                val firstChanged = composer.f(firstAnimation)
                val secondAnimation = second as State<*>
                val changed = firstChanged or composer.f(secondAnimation)
                var layerBlock = composer.K()
                // Both States go through composer.f on every pass; a change in either, or an empty
                // slot, rebuilds LayerAnimation so the layer reads the current pair.
                if (changed || layerBlock === empty) {
                    layerBlock = LayerAnimation(firstAnimation, 3, secondAnimation)
                    composer.e0(layerBlock)
                }
                val animatedModifier = baseModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                // inlined Column layout node
                val measurePolicy = y.v_2.a(y.j.b, a0.b_2.z, composer, 0)
                val keyHash = composer.P_3
                val locals = composer.m()
                val materialized = a0.a_2.d(composer, animatedModifier)
                val factory = z0.i_2.b
                composer.Y()
                // composer.l(factory) runs when composer.O_3 is true and composer.h0() otherwise;
                // the O.d_2.U calls below run in both cases.
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                O.d_2.U(composer, measurePolicy, z0.i_2.e)
                O.d_2.U(composer, locals, z0.i_2.d)
                val setKeyHash = z0.i_2.f
                if (composer.O_3 || composer.K() != keyHash) {
                    kotlin.jvm.internal.k_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                O.d_2.U(composer, materialized, z0.i_2.c)
                val column = y.y_2.a_3
                DeviceVisuals.DeviceImage(fourth as DeviceType, null, composer, 0)
                Spacers.column(column, 20, composer, 0)
                // Comes after both children, so the image and spacer are emitted between
                // composer.Y() and this call.
                composer.p(true)
                return Unit
            }
            1 -> {
                arg0 as AnimatedVisibilityScope
                val composer = arg1 as O.p_2
                (arg2 as Number).toInt()
                val template = UiKit.string(R.string.device_connect_button, composer)
                val wire = DeviceType.FCKWIRE
                // The template gets one argument: the fckwire name when fourth equals
                // DeviceType.FCKWIRE, the phone name for any other DeviceType.
                val label = String.format(
                    template,
                    *arrayOf<Any?>(UiKit.string(if (fourth as DeviceType == wire) R.string.device_name_fckwire else R.string.device_name_phone, composer)),
                )
                Spacers.column(y.y_2.a_3, 20, composer, 0)
                val modifier = Modifier
                val animation = first as State<*>
                val changed = composer.f(animation)
                var layerBlock = composer.K()
                if (changed || layerBlock === Composer.Empty) {
                    // FunctionAdapter kind 1 sets the layer alpha from this State's numeric value,
                    // so the button fades with it.
                    layerBlock = FunctionAdapter(1, animation)
                    composer.e0(layerBlock)
                }
                UiKit.PrimaryButton(
                    label,
                    modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit).padding(bottom = 30.dp),
                    second as ButtonStyle,
                    true,
                    third as () -> Any?,
                    composer,
                    3072,
                    0,
                )
                return Unit
            }
            else -> {
                val innerTextField = arg0 as Function2<*, *, *>
                val composer = arg1 as O.p_2
                val changed = (arg2 as Number).toInt()
                // When changed has neither bit of mask 6 set, 4 is added if
                // composer.h(innerTextField) is true and 2 otherwise; changed 0 gives dirty 4 or
                // 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerTextField)) 4 else 2) else changed
                // The body gives way to composer.P() only when dirty masked by 0x13 equals 18 and
                // composer.B() is true; dirty 4 or 2 never passes the mask test.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.P()
                } else {
                    var remembered = composer.K()
                    if (remembered === Composer.Empty) {
                        remembered = x.k_2()
                        composer.e0(remembered)
                    }
                    val interactionSource = remembered as x.k_2
                    val defaults = L.l0_2.a
                    val hint = second as String
                    val modifier = third as Modifier
                    val textStyle = fourth as I0.J
                    val placeholder = W.f_2.b(-1901135639, PlaceholderHint(hint, modifier, textStyle, 0), composer)
                    val trailing = W.f_2.b(-1351152327, FieldTrailing(modifier, 0, textStyle), composer)
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(3, 0.0f)
                    val container = FieldParts.container
                    // Only the 0x70 bits of dirty shifted left by 3 are kept: dirty 4 gives 32, so
                    // the flag word passed is 0x6036da0.
                    defaults.a(
                        first as String, innerTextField, interactionSource, false, null, placeholder, null, null,
                        trailing, null, null, null, null, contentPadding, container,
                        composer, dirty shl 3 and 0x70 or 0x6036d80, 114819120,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Field types are checked only by the casts inside invoke, which throw ClassCastException when
     * the chosen kind expects something else.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
