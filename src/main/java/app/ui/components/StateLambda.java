/*
 * Replays ComposeUtil.NavigationItem with a captured enabled flag, HazeState and two ContentLambda
 * values each time it is invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import content.ContentLambda;

import dev.chrisbanes.haze.HazeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shared.ComposeUtil;

public final class StateLambda implements Function2 {
   public final boolean $enabled;
   public final ContentLambda $labelColors;
   public final int $$changed;
   public final HazeState $state;
   public final ContentLambda $iconColors;

   /**
    * The constructor takes icon colors before label colors, and invoke forwards them in that same
    * order, so swapping them at a call site swaps the two slots.
    */
   public StateLambda(boolean enabled, HazeState hazeState, ContentLambda iconColors, ContentLambda labelColors, int changed) {
      this.$enabled = enabled;
      this.$state = hazeState;
      this.$iconColors = iconColors;
      this.$labelColors = labelColors;
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object object, Object object2) {
      Composer composer = (Composer)object;
      ((Integer)object2).intValue();
      // Bit 0 is ORed into the single mask before normalization; the Integer argument is ignored.
      int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ComposeUtil.NavigationItem(this.$enabled, this.$state, this.$iconColors, this.$labelColors, composer, $changed1);
      return Unit.INSTANCE;
   }
}
