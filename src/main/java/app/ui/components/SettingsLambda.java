/*
 * Captures all fourteen inputs of Forms.SettingsField plus three change masks, and on invocation
 * with a Composer calls SettingsField again with exactly those values. Every field is final, so
 * each instance replays one fixed call; a different title, state or colors needs a new instance.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import field.FieldColors;

import forms.Forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.LayoutScope;

public final class SettingsLambda implements Function2 {
   public final String $title;
   public final String $subtitle;
   public final String $summary;
   public final Modifier $modifier;
   public final Function1 $state;
   public final boolean $enabled;
   public final boolean $checked;

   public final boolean $expanded;
   public final boolean $visible;
   public final float $weight;
   public final String $description;
   public final FieldColors $colors;
   public final LayoutScope $scope;
   public final Function1 $action;

   /**
    * The three masks are passed after the Composer in this same order.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$changed2;

   public SettingsLambda(String title, String subtitle, String summary, Modifier modifier, Function1 state, boolean enabled, boolean checked, boolean expanded, boolean visible, float weight, String description, FieldColors colors, LayoutScope scope, Function1 action, int changed, int changed1, int changed2) {
      this.$title = title;
      this.$subtitle = subtitle;
      this.$summary = summary;
      this.$modifier = modifier;
      this.$state = state;
      this.$enabled = enabled;
      this.$checked = checked;
      this.$expanded = expanded;
      this.$visible = visible;
      this.$weight = weight;
      this.$description = description;
      this.$colors = colors;
      this.$scope = scope;
      this.$action = action;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$changed2 = changed2;
   }

   @Override
   public Object invoke(Object object, Object object2) {
      Composer composer = (Composer)object;
      ((Integer)object2).intValue();
      // Only the first mask gets bit 0 ORed in; the second is normalized by updateChangedFlags as
      // it is, and the third is forwarded unchanged. Moving bit 0 to another mask would change the
      // flags SettingsField receives.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      Forms.SettingsField(this.$title, this.$subtitle, this.$summary, this.$modifier, this.$state, this.$enabled, this.$checked, this.$expanded, this.$visible, this.$weight, this.$description, this.$colors,
            this.$scope, this.$action, composer, $changed, $changed1, this.$$changed2);
      return Unit.INSTANCE;
   }
}
