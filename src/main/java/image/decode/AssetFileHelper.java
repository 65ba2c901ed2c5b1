/*
 * Opens a content Uri as an asset file descriptor limited to image MIME types, passing the
 * caller's options Bundle and no cancellation signal.
 */
package image.decode;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public abstract class AssetFileHelper {
   public static AssetFileDescriptor openAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
      return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
   }
}
