/*
 * Replays ImageUtils.RemoteImage for a captured modifier, URL string and timeout against the
 * Composer it receives.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import imaging.ImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLoadLambda implements Function2 {
   public final Modifier modifier;
   public final String url;
   public final long timeout;
   public final int changed;

   public ImageLoadLambda(Modifier modifier, String url, long timeout, int changed) {
      this.modifier = modifier;
      this.url = url;
      this.timeout = timeout;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      // Bit 0 is ORed into the single captured mask, which is then normalized by
      // updateChangedFlags; the Integer argument is unboxed and dropped.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ImageUtils.RemoteImage(this.modifier, this.url, this.timeout, composer1, flags);
      return Unit.INSTANCE;
   }
}
