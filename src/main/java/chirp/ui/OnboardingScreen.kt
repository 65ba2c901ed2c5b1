/*
 * Composes one of two onboarding pieces, chosen by mode. Mode 0 shows only the back button wired
 * to onClick; any other mode builds the full onboarding column. That column stacks spacers, the
 * logo image, the title and camera body texts, a tinted row with copyable rich text and a copy
 * icon, and a privacy paragraph. In that paragraph the link label is a clickable span that calls
 * onClick. Remembered lambdas keep the copy action and the link handler stable between
 * compositions and rebuild them only when their inputs change. Each node and group is closed in
 * reverse order of opening.
 */
package chirp.ui

import actions.ClipboardAction

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager

import app.onboarding2.OnboardingComposables

import layout.ColumnLayout
import layout.ColumnScope
import layout.RowLayout
import layout.RowScope

import links.LinkClickHandler

import material.ButtonWidget
import material.ThemedText

import node.NodeSetters

import ui.theme.AppColors

import resources.PainterResources
import resources.StringResources

import runtime.Composer
import runtime.ComposerEmpty
import runtime.NodeUpdates

import spacing.Spacers

import style.FontStyleHolder
import androidx.compose.ui.text.style.TextDecoration

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation
import text.SpanStyle
import text.TextStyle

import ui.ComposedModifiers

import widgets.PrivacyCallbacks
import io.chirp.kage.R

/**
 * Unified composable for the onboarding back button and the onboarding content.
 */
class OnboardingScreen(
    @JvmField val mode: Int,
    @JvmField val onClick: () -> Unit
) : (Any?, Any?) -> Any? {
    override fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? {
        // Casting obj to Composer smart-casts it for the rest of invoke, so the branches use obj
        // directly as the composer.
        obj as Composer
        // Skip when nothing changed since the last composition
        if (((obj2 as Number).toInt() and 3) == 2 && obj.skipping()) {
            // Reached only when the flags masked with 3 equal 2 and the composer allows skipping.
            // For example, flags 6 give 6 and 3 = 2, and the existing output is kept whatever mode
            // is.
            obj.skipToGroupEnd()
        } else if (mode == 0) {
            // Mode 0 emits the back button and none of the column below, and hands onClick
            // straight to it.
            OnboardingComposables.BackButton(onClick, obj, 0)
        } else {
            // The bare Modifier is the base for the column, image, row, text and icon modifiers
            // below.
            val modifier = androidx.compose.ui.Modifier
            // The column modifier combines c_2.c with 1.0f and the state from
            // OnboardingComposables.rememberUiState through withPressFeedback. rememberUiState
            // takes the composer, so it must keep its place in the call order.
            val rememberUiState =
                OnboardingComposables.withPressFeedback(
                    androidx.compose.foundation.layout.c_2.c(
                        modifier, 1.0f
                    ),
                    OnboardingComposables.rememberUiState(obj)
                )
            val alignment = androidx.compose.ui.Alignment.CenterHorizontally
            // Children are centred horizontally and stacked from the top.
            val columnPolicy = ColumnLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, obj, 48)
            val hash = obj.compoundKeyHash
            val localMap = obj.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(obj, rememberUiState)
            val factory = NodeSetters.factory
            // Opens the column node. A new node is created while inserting; otherwise the current
            // one is reused and only updated by the setters that follow.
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
            // The key hash setter runs only for a new node or when the remembered hash differs
            // from the current one.
            if (obj.inserting || obj.rememberedValue() != hash) {
                kotlin.jvm.internal.k_2.q(hash, obj, hash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdates.set(obj, materialized, setModifier)
            val column = ColumnScope.instance
            // Spacer heights of 30f, 6f, 22f, 16f, 16f and 40f set the vertical gaps around the
            // logo, title, body, copy row and privacy text.
            Spacers.Spacer(column, 30f, obj, 0)
            PrivacyCallbacks.Image(
                PainterResources.painter(
                    R.drawable.ic_logo,
                    obj
                ), "Wren logo", modifier, null, null, obj, 432, 120
            )
            Spacers.Spacer(column, 6f, obj, 0)
            // The title uses the typography title style recoloured with the theme text colour. The
            // camera body below uses the body style with the secondary text colour.
            ThemedText.Text(
                StringResources.getString(
                    R.string.onboarding_title,
                    obj
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                FontStyleHolder(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyle.copy(
                    ButtonWidget.typography(obj).titleStyle,
                    ButtonWidget.colors(obj).textColor,
                    0L, null, null, 0L, null, 0L, null, null, null, 16777214
                ),
                obj,
                0,
                0,
                65022
            )
            Spacers.Spacer(column, 22f, obj, 0)
            ThemedText.Text(
                StringResources.getString(
                    R.string.onboarding_body_camera,
                    obj
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                FontStyleHolder(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyle.copy(
                    ButtonWidget.typography(obj).bodyStyle,
                    ButtonWidget.colors(obj).secondaryTextColor,
                    0L, null, null, 0L, null, 0L, null, null, null, 16777214
                ),
                obj,
                0,
                0,
                65022
            )
            // The value 16f is reused for the spacers around the row, the row modifier's spacing
            // argument and the gap between the text and the icon, so changing it moves all of them
            // together.
            val spacing = 16f
            Spacers.Spacer(column, spacing, obj, 0)
            // The row modifier starts from c_2.c with 1.0f, gets AppColors.infoBackground with a
            // rectangle shape, and then goes through a_2.l with spacing and 14.
            val boxModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    AppColors.infoBackground, androidx.compose.ui.graphics.RectangleShape
                ),
                spacing, 14
            )
            // Row holding the copyable text and its copy icon
            val rowPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, obj, 54)
            val rowHash = obj.compoundKeyHash
            val rowLocalMap = obj.currentCompositionLocalMap()
            val rowMaterialized = ComposedModifiers.materialize(obj, boxModifier)
            // Opens the row node nested in the column. It is closed by the end(true) after the
            // copy icon.
            obj.startReusableNode()
            if (obj.inserting) {
                obj.createNode(factory)
            } else {
                obj.useNode()
            }
            NodeUpdates.set(obj, rowPolicy, setMeasurePolicy)
            NodeUpdates.set(obj, rowLocalMap, setLocalMap)
            if (obj.inserting || obj.rememberedValue() != rowHash) {
                kotlin.jvm.internal.k_2.q(rowHash, obj, rowHash, setKeyHash)
            }
            NodeUpdates.set(obj, rowMaterialized, setModifier)
            // copyText is both displayed and handed to the copy action, so what is copied matches
            // what is shown.
            val copyText = OnboardingComposables.annotatedResource(R.string.onboarding_copy_text, obj)
            // The text's modifier applies c_2.c with 1.0f and then a 1.0f weight in the row scope.
            ThemedText.RichText(
                copyText,
                RowScope.weight(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 1.0f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                FontStyleHolder(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                TextStyle.copy(
                    ButtonWidget.typography(obj).bodyStyle,
                    ButtonWidget.colors(obj).textColor,
                    0L, null, null, 0L, null, 0L, null, null, null, 16777214
                ),
                obj,
                0,
                0,
                130556
            )
            Spacers.HorizontalSpacer(spacing, obj, 0)
            // The clipboard manager comes from its composition local, so the provider above this
            // screen decides where copied text goes.
            val handler = obj.consume(LocalClipboardManager) as ClipboardManager
            val copyIcon = PainterResources.painter(R.drawable.ic_copy, obj)
            val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 24f)
            // Using or rather than || runs both checks on every composition. Each check then
            // records its current value in its slot, even when the first one already reports a
            // change.
            val copyChanged = obj.changedInstance(handler) or obj.changed(copyText)
            var copyAction = obj.rememberedValue()
            val empty = ComposerEmpty.value
            // The action is rebuilt on first composition or whenever the clipboard manager
            // instance or the text changes, so it never holds an old manager or stale text.
            if (copyChanged || copyAction === empty) {
                copyAction = ClipboardAction(handler, 8, copyText)
                obj.updateRememberedValue(copyAction)
            }
            // The icon's modifier comes from a_2.e, built from the 24f icon modifier and the
            // remembered copy action.
            PrivacyCallbacks.Image(
                copyIcon, "Copy",
                androidx.compose.foundation.a_2.e(iconModifier, false, null, copyAction as () -> Unit, 7),
                null, null, obj, 48, 120
            )
            // Closes the row node; the column stays open for the privacy text.
            obj.end(true)
            Spacers.Spacer(column, spacing, obj, 0)
            val linkLabel =
                StringResources.getString(
                    R.string.onboarding_body_privacy_link, obj
                )
            // The privacy sentence is formatted with the link label as its argument, so the label
            // appears inside it and can be split out below.
            val localizedPrivacyText = StringResources.formatString(
                R.string.onboarding_body_privacy,
                arrayOf<Any>(linkLabel),
                obj
            )
            // The annotated string is built inside a replace group that end(false) closes. This
            // keeps the string reads and the remembered link handler in a group of their own.
            obj.startReplaceGroup(-818976337)
            val builder = AnnotatedString.Builder()
            builder.append(
                StringResources.getString(
                    R.string.onboarding_privacy_intro,
                    obj
                )
            )
            builder.append("\n\n")
            // The text is split at the first occurrence of the label. For a formatted "Read the
            // policy here" and the label "policy", "Read the " goes before the link and " here"
            // after it. The label must appear in the formatted text, because substringBefore and
            // substringAfter both return the whole string when it is missing.
            builder.append(localizedPrivacyText.substringBefore(linkLabel))
            // Link spans use the theme primary colour with an underline.
            val style = TextLinkStyles(
                SpanStyle(
                    ButtonWidget.colors(obj).primary, 0L,
                    null, null, null, null, null, 0L,
                    null, null, null, 0L,
                    TextDecoration.Underline, null, 61438
                ), null, null, null
            )
            // The link handler is rebuilt on first composition or when onClick changes, so the
            // span always calls the current callback.
            val onClickChanged = obj.changed(onClick)
            var currentValue = obj.rememberedValue()
            if (onClickChanged || currentValue === empty) {
                currentValue = LinkClickHandler(0, onClick)
                obj.updateRememberedValue(currentValue)
            }
            // The link label becomes a clickable span
            val index = builder.pushLink(
                LinkAnnotation.Clickable(
                    "instruction link",
                    style,
                    currentValue as LinkClickHandler
                )
            )
            // pop(index) sits in finally, so the link span is closed even if appending fails and
            // the builder's style stack stays balanced.
            try {
                builder.append(linkLabel)
            } finally {
                builder.pop(index)
            }
            builder.append(localizedPrivacyText.substringAfter(linkLabel))
            builder.append("\n\n")
            builder.append(
                StringResources.getString(
                    R.string.onboarding_privacy_footer,
                    obj
                )
            )
            val toAnnotatedString = builder.toAnnotatedString()
            obj.end(false)
            // The whole privacy paragraph uses the body style in AppColors.mutedText.
            ThemedText.RichText(
                toAnnotatedString,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                FontStyleHolder(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                TextStyle.copy(
                    ButtonWidget.typography(obj).bodyStyle,
                    AppColors.mutedText,
                    0L, null, null, 0L, null, 0L, null, null, null, 16777214
                ),
                obj,
                0,
                0,
                130558
            )
            Spacers.Spacer(column, 40f, obj, 0)
            // Closes the column node opened for the non-zero modes.
            obj.end(true)
        }
        return Unit
    }
}
