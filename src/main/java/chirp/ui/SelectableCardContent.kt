/*
 * Draws a card from two nested column layout nodes. The outer column takes the modifier with the
 * colour scheme's surface colour and the checked condition. The inner column, weighted inside it,
 * carries the hovered and expanded conditions and hosts content, placed by alignment. Each
 * condition is paired with a PresetAction remembered once and passed to
 * PrivacyCallbacks.conditional. There is no header, so the inner column is the only child of the
 * outer one.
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

class SelectableCardContent(
    @JvmField val modifier: Modifier,
    @JvmField val checked: Boolean,
    @JvmField val hovered: Boolean,
    @JvmField val padding: BorderStroke,
    @JvmField val expanded: Boolean,
    @JvmField val alignment: Alignment,
    @JvmField val content: ComposableLambda
) : (Any?, Any?) -> Any? {
    override fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? {
        val obj = obj as Composer
        // Skipping requires the flags masked with 3 to equal 2 and the composer to allow it. For
        // example, flags 6 qualify, while flags 5 give 1 and always run the body.
        if ((((obj2 as Number).toInt() and 3) == 2) && obj.skipping()) {
            obj.skipToGroupEnd()
        } else {
            // The surface colour tracks the colour scheme provided through its composition local.
            val surfaceColor = (obj.consume(ColorSchemeKey.local) as AppColorScheme).surfaceColor
            val shape = androidx.compose.ui.graphics.RectangleShape
            val background = androidx.compose.foundation.a_2.b(modifier, surfaceColor, shape)
                .then(androidx.compose.foundation.layout.c_2.c)
            // The three PresetAction slots are read by position, so their order must stay the same
            // on every composition.
            var checkedBlock = obj.rememberedValue()
            val empty = ComposerEmpty.value
            // The first composition finds ComposerEmpty.value and stores a new action. Later
            // compositions get the stored one back, since it depends on no input.
            if (checkedBlock === empty) {
                checkedBlock = PresetAction(12)
                obj.updateRememberedValue(checkedBlock)
            }
            val outer = PrivacyCallbacks.conditional(background, checked, checkedBlock as () -> Unit)
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            // Outer column node
            val columnPolicy = ColumnLayout.measurePolicy(arrangement, androidx.compose.ui.Alignment.Start, obj, 0)
            val hash = obj.compoundKeyHash
            val localMap = obj.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(obj, outer)
            val factory = NodeSetters.factory
            // Opens the outer node. It is created while inserting and reused otherwise, and then
            // only changed values are applied.
            obj.startReusableNode()
            if (obj.inserting) {
                obj.createNode(factory)
            } else {
                obj.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdates.set(obj, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdates.set(obj, localMap, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash no longer
            // matches.
            if (obj.inserting || obj.rememberedValue() != hash) {
                kotlin.jvm.internal.k_2.q(hash, obj, hash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdates.set(obj, materialized, setModifier)
            val column = ColumnScope.instance
            // The inner column's modifier is a 1.0f weight in the column scope followed by c_2.c
            // with 1.0f, wrapped by the hovered and expanded conditions.
            val filled = androidx.compose.foundation.layout.c_2.c(
                ColumnScope.weight(column, androidx.compose.ui.Modifier, 1.0f), 1.0f
            )
            var hoveredBlock = obj.rememberedValue()
            if (hoveredBlock === empty) {
                hoveredBlock = PresetAction(13)
                obj.updateRememberedValue(hoveredBlock)
            }
            // padding goes to OnboardingComposables.withPressFeedback together with the
            // hovered-wrapped modifier.
            val scrolled = OnboardingComposables.withPressFeedback(
                PrivacyCallbacks.conditional(filled, hovered, hoveredBlock as () -> Unit),
                padding
            )
            var expandedBlock = obj.rememberedValue()
            if (expandedBlock === empty) {
                expandedBlock = PresetAction(14)
                obj.updateRememberedValue(expandedBlock)
            }
            val inner = PrivacyCallbacks.conditional(scrolled, expanded, expandedBlock as () -> Unit)
            // Inner column node holding the content
            val contentPolicy = ColumnLayout.measurePolicy(arrangement, alignment, obj, 0)
            val contentHash = obj.compoundKeyHash
            val contentLocalMap = obj.currentCompositionLocalMap()
            val contentMaterialized = ComposedModifiers.materialize(obj, inner)
            // The inner node reuses the outer node's factory and setters, and differs only in its
            // alignment-based policy and its modifier.
            obj.startReusableNode()
            if (obj.inserting) {
                obj.createNode(factory)
            } else {
                obj.useNode()
            }
            NodeUpdates.set(obj, contentPolicy, setMeasurePolicy)
            NodeUpdates.set(obj, contentLocalMap, setLocalMap)
            if (obj.inserting || obj.rememberedValue() != contentHash) {
                kotlin.jvm.internal.k_2.q(contentHash, obj, contentHash, setKeyHash)
            }
            NodeUpdates.set(obj, contentMaterialized, setModifier)
            // content runs inside the inner column with flags 6.
            content.invoke(column, obj, 6)
            // Closes the inner node and then the outer node, matching the two startReusableNode
            // calls in reverse order.
            obj.end(true)
            obj.end(true)
        }
        return Unit
    }
}
