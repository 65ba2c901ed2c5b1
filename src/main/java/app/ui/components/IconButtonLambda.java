/*
 * Keeps every argument of an IconImages.IconImage call, including alpha, tint, alignment and
 * content description. It replays that call against the Composer it is invoked with and returns
 * Unit.
 */
package app.ui.components;

import android.support.v4.media.session.IconImages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import coloring.TintFilter;

import icons.IconSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
   public final IconSource icon;
   public final Modifier modifier;
   public final float alpha;
   public final TintFilter tint;
   public final String contentDescription;
   public final Alignment config;
   public final int changed;
   public final int changed1;

   public IconButtonLambda(IconSource icon, Modifier modifier, float alpha, TintFilter tint, String contentDescription, Alignment config, int changed, int changed1) {
      this.icon = icon;
      this.modifier = modifier;
      this.alpha = alpha;
      this.tint = tint;
      this.contentDescription = contentDescription;
      this.config = config;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      // Only changed gets bit 0 and the updateChangedFlags pass, while changed1 is forwarded as
      // captured. The argument order follows the constructor's, except that the Composer is
      // inserted between the alignment and the two masks.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      IconImages.IconImage(this.icon, this.modifier, this.alpha, this.tint, this.contentDescription, this.config, composer1, flags, this.changed1);
      return Unit.INSTANCE;
   }
}
