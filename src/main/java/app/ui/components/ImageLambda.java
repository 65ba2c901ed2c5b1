/*
 * Replays ImageUtils.UriImage with a captured modifier, Uri, content description and size each
 * time it is invoked with a Composer.
 */
package app.ui.components;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import imaging.ImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
   public final Modifier modifier;
   public final Uri uri;
   public final String contentDescription;
   public final long size;
   public final int changed;
   public final int changed1;

   public ImageLambda(Modifier modifier, Uri uri, String contentDescription, long size, int changed, int changed1) {
      this.modifier = modifier;
      this.uri = uri;
      this.contentDescription = contentDescription;
      this.size = size;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      Composer composer1 = (Composer)composer;
      ((Integer)force).intValue();
      // The first mask has bit 0 set and is normalized; the second mask is passed as stored, after
      // the Composer, and the Integer argument is ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ImageUtils.UriImage(this.modifier, this.uri, this.contentDescription, this.size, composer1, flags, this.changed1);
      return Unit.INSTANCE;
   }
}
