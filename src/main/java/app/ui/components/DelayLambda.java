/*
 * Holds a modifier, a delay and a change mask, and when invoked with a Composer calls
 * TaggedValueDecoder.LoadingIndicator again with them.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import codec.TaggedValueDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayLambda implements Function2 {
   public final Modifier modifier;
   public final long delay;
   public final int changed;

   public DelayLambda(Modifier modifier, long delay, int changed) {
      this.modifier = modifier;
      this.delay = delay;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      // Bit 0 is set on the captured mask before normalization; the Integer passed in by the
      // caller plays no part in the call.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      TaggedValueDecoder.LoadingIndicator(this.modifier, this.delay, composer1, flags);
      return Unit.INSTANCE;
   }
}
