/*
 * Stores the arguments of an Indicators.ProgressIndicator call: an enabled flag, a Function1, two
 * long values and two masks. It emits that indicator again with them when invoked with a Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import controls.Indicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
   public final boolean enabled;
   public final Function1 indeterminate;
   public final long min;
   public final long max;
   public final int changed1;
   public final int changed;

   public ProgressIndicatorLambda(boolean enabled, Function1 indeterminate, long min, long max, int changed1, int changed) {
      this.enabled = enabled;
      this.indeterminate = indeterminate;
      this.min = min;
      this.max = max;
      this.changed1 = changed1;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      // changed1, the earlier constructor argument, goes before the Composer as a plain value.
      // changed, the last constructor argument, gets bit 0 and normalization and goes after the
      // Composer.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      Indicators.ProgressIndicator(this.enabled, this.indeterminate, this.min, this.max, this.changed1, composer1, flags);
      return Unit.INSTANCE;
   }
}
