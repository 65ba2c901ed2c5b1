/*
 * Serves as a replay lambda for two different composables, chosen by which constructor built it:
 * kind 0 calls CoroutineUtils.TextOption and kind 1 calls ModeItems.ModeItem. The shared fields
 * value and mode are typed Object because they hold different types for each kind, and invoke
 * casts them back to match.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.CoroutineUtils;

import content.ContentLambda;

import items.ModeItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.ActionMode;

import text.TextValue;

public final class TextOrResourceLambda implements Function2 {
   /**
    * Holds a ContentLambda for kind 0 and an ActionMode for kind 1.
    */
   public final Object mode;
   public final Modifier modifier;
   public final int changed1;
   public final boolean enabled;
   public final Function0 callback;
   public final int changed;
   public final int kind;
   /**
    * Holds a TextValue for kind 0 and a String for kind 1. The casts in invoke rely on kind
    * staying paired with the constructor that set it.
    */
   public final Object value;

   public TextOrResourceLambda(Function0 action, Modifier modifier, TextValue value, boolean enabled, ContentLambda content, int i, int i2) {
      this.kind = 0;
      this.callback = action;
      this.modifier = modifier;
      this.value = value;
      this.enabled = enabled;
      this.mode = content;
      this.changed = i;
      this.changed1 = i2;
   }

   public TextOrResourceLambda(String value, Modifier modifier, ActionMode mode, boolean enabled, Function0 callback, int i2, int i3) {
      this.kind = 1;
      this.value = value;
      this.modifier = modifier;
      this.mode = mode;
      this.enabled = enabled;
      this.callback = callback;
      this.changed = i2;
      this.changed1 = i3;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)obj;
            ((Integer)obj2).intValue();
            // In both branches, changed gets bit 0 and is normalized, while changed1 is passed
            // unchanged as the last argument.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            CoroutineUtils.TextOption(this.callback, this.modifier, (TextValue)this.value, this.enabled, (ContentLambda)this.mode, composer, flags, this.changed1);
            return Unit.INSTANCE;
         }
         // Any kind other than 0 takes this branch, though the constructors set kind only to 0 or
         // 1.
         default: {
            Composer composer = (Composer)obj;
            ((Integer)obj2).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ModeItems.ModeItem((String)this.value, this.modifier, (ActionMode)this.mode, this.enabled, this.callback, composer, flags, this.changed1);
            return Unit.INSTANCE;
         }
      }
   }
}
