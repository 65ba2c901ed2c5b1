/*
 * Holds the arguments of a Buttons.TextButton call and, when invoked with a Composer, emits that
 * button again with the same text, modifier, style, interaction and callback.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import button.Buttons;

import interaction.InteractionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import typography.ButtonStyle;

public final class ButtonLambda implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final ButtonStyle colors;
   public final InteractionState interaction;
   public final Function0 callback;
   public final int changed;
   public final int changed1;

   public ButtonLambda(String text, Modifier modifier, ButtonStyle colors, InteractionState interaction, Function0 callback, int changed, int changed1) {
      this.text = text;
      this.modifier = modifier;
      this.colors = colors;
      this.interaction = interaction;
      this.callback = callback;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      // Only the first change mask is adjusted: bit 0 is ORed in and the value goes through
      // updateChangedFlags. changed1 is passed untouched as the last argument, and the boxed
      // Integer argument is unboxed but its value is not used.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Buttons.TextButton(this.text, this.modifier, this.colors, this.interaction, this.callback, composer1, flags, this.changed1);
      return Unit.INSTANCE;
   }
}
