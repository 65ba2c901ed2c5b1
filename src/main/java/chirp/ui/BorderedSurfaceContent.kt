/*
 * Draws a surface from two nested column layout nodes. The outer column takes the given modifier
 * with the colour scheme's surface colour and hosts the header. The inner column is weighted
 * inside the outer one and hosts the content lambda, placed by alignment. Each of enabled, focused
 * and expanded goes to PrivacyCallbacks.conditional with a PresetAction that is remembered once,
 * and the results are chained into the node modifiers. Every node that invoke opens is closed
 * before it returns.
 */
package chirp.ui

import actions.PresetAction

import androidx.compose.foundation.BorderStroke

import app.onboarding2.OnboardingComposables

import lambdas.ComposableLambda
import layout.ColumnLayout

import layout.ColumnScope
import material.AppColorScheme

import material.ColorSchemeKey

import node.NodeSetters
import runtime.Composer
import runtime.ComposerEmpty

import runtime.NodeUpdates

import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier

import widgets.PrivacyCallbacks

class BorderedSurfaceContent(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val header: (Any?, Any?, Any?) -> Any?,
    @JvmField val focused: Boolean,
    @JvmField val padding: BorderStroke,
    @JvmField val expanded: Boolean,
    @JvmField val alignment: Alignment,
    @JvmField val content: ComposableLambda
) : (Any?, Any?) -> Any? {
    override fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? {
        val composer = obj as Composer
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For flags 6, 6 and 3 is 2, so a skippable composer keeps the last
        // output; flags 7 give 3, so the body always runs.
        if ((((obj2 as Number).toInt() and 3) == 2) && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The surface colour is read from the colour scheme composition local, so it follows
            // whichever scheme is provided above this call.
            val surfaceColor = (composer.consume(ColorSchemeKey.local) as AppColorScheme).surfaceColor
            val shape = androidx.compose.ui.graphics.RectangleShape
            val background = androidx.compose.foundation.a_2.b(modifier, surfaceColor, shape)
                .then(androidx.compose.foundation.layout.c_2.c)
            // Remembered slots are read by position, so the three PresetAction slots must stay in
            // this order. Reordering them, or adding a read between them, would hand a stored
            // value to the wrong slot.
            var enabledBlock = composer.rememberedValue()
            val empty = ComposerEmpty.value
            // On first composition the slot holds ComposerEmpty.value, so the action is built and
            // stored once. It takes no inputs, so later compositions reuse the same instance.
            if (enabledBlock === empty) {
                enabledBlock = PresetAction(15)
                composer.updateRememberedValue(enabledBlock)
            }
            val outer = PrivacyCallbacks.conditional(background, enabled, enabledBlock as () -> Unit)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            // Outer column node
            val columnPolicy = ColumnLayout.measurePolicy(arrangement, androidx.compose.ui.Alignment.Start, composer, 0)
            // The key hash, local map and materialized modifier are captured before the node
            // starts, because they describe the node about to be emitted at this position.
            val hash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, outer)
            val factory = NodeSetters.factory
            // Opens the outer node. While inserting, a new node is built from factory; otherwise
            // the node already at this position is reused and updated by the setters below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdates.set(composer, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only for a new node or when the remembered hash
            // differs from the current one, which avoids the write on an unchanged recomposition.
            if (composer.inserting || composer.rememberedValue() != hash) {
                kotlin.jvm.internal.k_2.q(hash, composer, hash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdates.set(composer, materialized, setModifier)
            val column = ColumnScope.instance
            // The header is composed inside the outer column before the inner column is opened, so
            // it comes ahead of the content in the column.
            header.invoke(column, composer, 6)
            // The inner column's modifier starts from a 1.0f weight in the column scope, then goes
            // through c_2.c with 1.0f. It is then wrapped with the focused and expanded conditions
            // in turn.
            val filled = androidx.compose.foundation.layout.c_2.c(
                ColumnScope.weight(column, androidx.compose.ui.Modifier, 1.0f), 1.0f
            )
            var focusedBlock = composer.rememberedValue()
            if (focusedBlock === empty) {
                focusedBlock = PresetAction(16)
                composer.updateRememberedValue(focusedBlock)
            }
            // padding is passed to OnboardingComposables.withPressFeedback together with the
            // focused-wrapped modifier.
            val scrolled = OnboardingComposables.withPressFeedback(
                PrivacyCallbacks.conditional(filled, focused, focusedBlock as () -> Unit),
                padding
            )
            var expandedBlock = composer.rememberedValue()
            if (expandedBlock === empty) {
                expandedBlock = PresetAction(17)
                composer.updateRememberedValue(expandedBlock)
            }
            val inner = PrivacyCallbacks.conditional(scrolled, expanded, expandedBlock as () -> Unit)
            // Inner column node holding the content
            val contentPolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 0)
            val contentHash = composer.compoundKeyHash
            val contentLocalMap = composer.currentCompositionLocalMap()
            val contentMaterialized = ComposedModifiers.materialize(composer, inner)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The outer node's factory and setters are reused, so both nodes are of the same kind
            // and differ only in measure policy, modifier and alignment.
            NodeUpdates.set(composer, contentPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, contentLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                kotlin.jvm.internal.k_2.q(contentHash, composer, contentHash, setKeyHash)
            }
            NodeUpdates.set(composer, contentMaterialized, setModifier)
            content.invoke(column, composer, 6)
            // The two end(true) calls close the inner node first and then the outer one. Each
            // pairs with a startReusableNode above, and dropping either would leave the composer's
            // node nesting unbalanced.
            composer.end(true)
            composer.end(true)
        }
        return Unit
    }
}
