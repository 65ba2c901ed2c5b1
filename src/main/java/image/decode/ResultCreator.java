/*
 * Turns in-memory image data into a fetch result without suspending, with kind telling how data is
 * read: 0 a Bitmap, 1 a byte array, 2 a ByteBuffer, and anything else a Drawable. Bitmaps and
 * drawables become DrawableResult values, while byte data becomes an ImageResult over an okio
 * source. Every result is tagged DataSource.MEMORY, and data whose type does not match kind fails
 * with a ClassCastException.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.coroutine3.Bitmaps;
import app.image.result.OptionsUtils;
import app.image.result.RequestOptions;

import decode.ByteBufferMetadata;
import decode.DataSource;
import decode.SourceImage;

import image.Images;

import imaging.ImageUtils;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import okio.Buffer;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

import sizing.Precision;

import vector.CompatVectorDrawable;

public final class ResultCreator implements Fetcher {
    public final Object data;
    public final RequestOptions options;
    public final int kind;

    public ResultCreator(Object data, RequestOptions options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override // image.decode.Fetcher
    public final Object fetch(Continuation continuation) {
        boolean allowInexact = false;
        RequestOptions options = this.options;
        Object data = this.data;
        switch (this.kind) {
            case 0:
                // The bitmap is wrapped using the context's resources. The false flag fills the
                // same slot that the Drawable branch fills with isVector.
                return new DrawableResult(Images.asImage(new BitmapDrawable(options.context.getResources(), (Bitmap) data)), false, DataSource.MEMORY);
            case 1:
                byte[] bytes = (byte[]) data;
                // The bytes are copied into a new okio Buffer, which the SourceImage then reads;
                // no metadata is attached.
                Buffer buffer = new Buffer();
                buffer.write(bytes);
                return new ImageResult(new SourceImage(buffer, options.fileSystem, null), null, DataSource.MEMORY);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) data;
                // The ByteBuffer is read through ByteBufferSource, which slices it and leaves the
                // caller's position as it is. The original buffer also goes into
                // ByteBufferMetadata.
                BufferedSource source = Okio.buffer(new ByteBufferSource(byteBuffer));
                FileSystem fileSystem = options.fileSystem;
                return new ImageResult(new SourceImage(source, fileSystem, new ByteBufferMetadata(byteBuffer)), null, DataSource.MEMORY);
            default:
                Drawable drawable = (Drawable) data;
                Bitmap.Config[] configs = Bitmaps.CONFIGS;
                // A drawable counts as vector if it is a platform VectorDrawable or a
                // CompatVectorDrawable; any other drawable is passed through unchanged.
                boolean isVector = drawable instanceof VectorDrawable;
                if (!isVector) {
                    if (drawable instanceof CompatVectorDrawable) {
                        isVector = true;
                    } else {
                        isVector = false;
                    }
                }
                // Vector drawables are rasterized to a bitmap first
                if (isVector) {
                    Bitmap.Config config = OptionsUtils.bitmapConfig(options);
                    Precision precision = options.precision;
                    Precision inexact = Precision.INEXACT;
                    // allowInexact is true only for Precision.INEXACT and stays false for any
                    // other precision. toBitmap receives it together with the options' bitmap
                    // config, size and scale.
                    if (precision == inexact) {
                        allowInexact = true;
                    }
                    drawable = new BitmapDrawable(options.context.getResources(), ImageUtils.toBitmap(drawable, config, options.size, options.scale, allowInexact));
                }
                // The second argument reports whether this branch rasterized the drawable.
                return new DrawableResult(Images.asImage(drawable), isVector, DataSource.MEMORY);
        }
    }
}
