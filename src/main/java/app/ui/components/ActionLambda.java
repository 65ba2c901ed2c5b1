/*
 * Holds the arguments for one of two composables and, when invoked with a Composer, calls it again
 * with them: kind 0 calls ActionItems.ActionItem and any other kind calls Links.LinkText. Both
 * receive the same text, modifier, callback and change mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import items.ActionItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import links.Links;

public final class ActionLambda implements Function2 {
   public final int kind;
   public final String text;
   public final Modifier modifier;
   public final Function0 callback;
   public final int changed;

   public ActionLambda(String text, Modifier modifier, Function0 callback, int changed, int kind) {
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      int type = this.kind;
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      switch (type) {
         case 0:
            // The Integer argument is unboxed but not used. Instead, bit 0 is set on the captured
            // mask, and the result is normalized by updateChangedFlags before it is passed on.
            int itemFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ActionItems.ActionItem(this.text, this.modifier, this.callback, composer1, itemFlags);
            return Unit.INSTANCE;
         default:
            int linkFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            Links.LinkText(this.text, this.modifier, this.callback, composer1, linkFlags);
            return Unit.INSTANCE;
      }
   }
}
