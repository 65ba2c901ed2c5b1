/*
 * Provides a single callback type that carries a numeric kind and one untyped argument, and whose
 * invoke() runs the body chosen by that kind. Each branch casts the argument to the type it
 * expects and returns a value, or Unit for side-effect-only branches. Branch 4 creates another
 * instance of this class with kind 23, so the bodies can chain through the same dispatcher. The
 * bodies cover UI state changes, cache and preference setup, serializer descriptors and a full
 * bitmap decode. An unknown kind returns the argument unchanged.
 */
package app.chirp.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.fragment.app.Fragment
import app.animation.ScaleState
import app.bitmap.BitmapConfigs
import app.bridge.FeatureAdapter
import app.cache.MemoryCache
import app.cache.PoolStrategy
import app.ui.actions.ActionCallback
import app.cleanup.Cleaner
import app.client.ClientProvider
import app.content.ServiceLookup
import app.counter.ReferenceCounter
import app.data.DatabaseDispatcher
import app.data.MxcRepository
import app.decode.DecodePaint
import app.decode.DecodeRequest
import app.decode.DecodeResult
import app.exif.ExifReader
import app.fetch.FetcherFactory
import app.graphics.ColorSpaceCompat
import app.haze.HazeNode
import dev.chrisbanes.haze.HazeStyle
import haze.HazeStyles
import app.holder.ComponentHolder
import app.image.ImageLoaderImpl
import app.image.ImageSupport
import app.image.ImageUri
import app.image.result.ImageKeys
import app.image.result.ScaleKeys
import app.initializers.UnmatchedBranchException
import app.io.ExifInputStreamWrapper
import app.links.LinksFragment
import app.math.MathUtils
import app.memory.LruPool
import app.memory.ValueTriple
import app.model.EntityType
import app.navigation.NavigationCommand
import app.node.ModifierReader
import app.pool.NoOpPool
import app.prefs.PrefsHolder
import app.ui.profile.ProfileSettingsScreen
import app.reflect.TypeArgument
import app.screens.Screens
import app.serial.BaseClassSerializer
import app.serial.descriptor.BuiltDescriptor
import app.serial.descriptor.ContextualDescriptor
import app.serial.descriptor.Descriptor
import app.serial.descriptor.DescriptorKind
import app.serial.descriptor.StructuralKind
import app.serial.internal.DescriptorHelpers
import app.serial.internal.SingletonSerializer
import app.size.Precision
import app.size.Size
import app.state.ValueSource
import app.support.SupportViewModel
import app.unit.SizeConverter
import app.util.CoroutineUtils
import app.values.ValueConversions
import io.chirp.kage.MainApplication
import io.chirp.kage.data.database.KageDatabase_Impl
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import network.KtorNetworkClient
import okio.buffer

/** Runs one of several small bodies, chosen by [kind], on [arg]. */
class SwitchingLambda(@JvmField val kind: Int, @JvmField val arg: Any?) : ActionCallback {
    /**
     * The branch is picked on each call, so the same instance always runs the same body. A
     * mismatched arg type fails with a ClassCastException at the cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (arg as EntityType) != EntityType.UNKNOWN
        // The node is invalidated before the style is read, and only a style that differs from the
        // current one is stored and marks the node dirty, so an unchanged style causes no extra
        // work.
        1 -> { val self = arg as HazeNode; self.invalidate(); val currentStyle = ModifierReader.read(self, HazeStyles.DEFAULT_STYLE) as HazeStyle; if (self.style != currentStyle) { self.style = currentStyle; self.dirty = true }; Unit }
        2 -> { val ownerRef = (arg as ProfileSettingsScreen).viewModel; ownerRef.setFlag(false); Unit }
        3 -> { Cleaner.clean(arg as Cleaner); Unit }
        // The lazy client is forced here, and the factory's own callback is kind 23, which wraps
        // that client in a KtorNetworkClient when invoked. The result is a one-element list
        // pairing the factory with the ImageUri class.
        4 -> { val application = arg as MainApplication; val httpClient = (application.appContainer.httpClientLazy as Lazy<*>).value as ClientProvider; val factory = FetcherFactory(SwitchingLambda(23, httpClient)); codec.TaggedValueDecoder.singletonListOf(Pair(factory, ImageUri::class)) }
        // Only the first component of the unpacked current value is used, widened to Long through
        // Number.
        5 -> (ValueConversions.unpack((arg as ValueSource).current()).first as Number).toLong()
        6 -> { val state = arg as ScaleState; Modifier.graphicsLayer(scaleX = (state.scale.value as Number).toFloat(), scaleY = (state.scale.value as Number).toFloat()) }
        7 -> codec.TaggedValueDecoder.singletonListOf(arg as Pair<*, *>)
        // The cache size is a fraction of the app's memory class in megabytes: 0.15 on low-RAM
        // devices, 0.2 otherwise. Large-heap apps use largeMemoryClass. Any lookup failure keeps
        // the defaults of 0.2 and 256. For example, 0.2 × 256 × 1024 × 1024 = 53687091 bytes. Only
        // a non-positive size falls back to NoOpPool. The pool and the cache share one
        // ReferenceCounter.
        8 -> { val context = (arg as ValueTriple).first as Context; val percent = run { var p = 0.2; try { val activityManager = ServiceLookup.getSystemService(context, ActivityManager::class.java)!!; p = if (activityManager.isLowRamDevice) 0.15 else 0.2 } catch (ignored: Exception) { }; if (p !in 0.0..1.0) throw IllegalArgumentException("percent must be in the range [0.0, 1.0]."); p }; val referenceCounter = ReferenceCounter(3); val memoryClass = run { var v = 256; try { val activityManager = ServiceLookup.getSystemService(context, ActivityManager::class.java)!!; val isLargeHeap = (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0; v = if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass } catch (ignored: Exception) { }; v }; val maxSize = (percent * (memoryClass * 1024L * 1024)).toLong(); val strategy: PoolStrategy = if (maxSize > 0) LruPool(maxSize, referenceCounter) else NoOpPool(14, referenceCounter); MemoryCache(strategy, referenceCounter) }
        // requestSent is cleared before navigation, so the state is already reset when the new
        // screen is shown.
        9 -> { val viewModel = (arg as SupportViewModel); val state = viewModel.state; state.value = state.value.copy(requestSent = false); val screen = Screens.of(FeatureAdapter(17)); viewModel.router.navigate(NavigationCommand(screen)); Unit }
        10 -> DatabaseDispatcher(arg as KageDatabase_Impl)
        11 -> MxcRepository()
        // The bounds pass only peeks the stream, so the real decode still reads from the start.
        // EXIF orientation is read for JPEG, WebP and HEIC/HEIF in policy mode 0, and always
        // otherwise. Orientations 2, 4, 5 and 7 flip the image, and 3/4, 5/8 and 6/7 rotate it by
        // 180, 270 and 90 degrees. A rotated or flipped image avoids hardware configs so that it
        // can be redrawn. For example, a 3000×2000 source with a 1000×500 target gives samples 2
        // and 4. The min sample is 2, and the max of 0.667 and 0.5 scales by density.
        12 -> { val options = BitmapFactory.Options(); val request = (arg as DecodeRequest); val errorSource = ErrorCatchingSource(request.source.source()); val bufferedSource = errorSource.buffer(); options.inJustDecodeBounds = true; BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options); val e = errorSource.exception as Exception?; if (e != null) throw e; options.inJustDecodeBounds = false; val paint = DecodePaint.paint; val mimeType = options.outMimeType; val shouldRead = when (request.exifPolicy.mode) { 0 -> mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif"); else -> true }; val transform = if (shouldRead) { val exif = ExifReader(ExifInputStreamWrapper(bufferedSource.peek().inputStream(), 1)); val flipAttribute = exif.getAttribute("Orientation"); val flipOrientation = if (flipAttribute != null) { try { flipAttribute.intValue(exif.byteOrder) } catch (ignored: NumberFormatException) { 1 } } else { 1 }; val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5; val rotationAttribute = exif.getAttribute("Orientation"); val rotationOrientation = if (rotationAttribute != null) { try { rotationAttribute.intValue(exif.byteOrder) } catch (ignored: NumberFormatException) { 1 } } else { 1 }; val degrees = when (rotationOrientation) { 3, 4 -> 180; 5, 8 -> 270; 6, 7 -> 90; else -> 0 }; DecodeResult.Transform(degrees, isFlipped) } else { DecodeResult.Transform.NONE }; val ee = errorSource.exception as Exception?; if (ee != null) throw ee; options.inMutable = false; val sdkInt = Build.VERSION.SDK_INT; val imageOptions = request.options; if (sdkInt >= Build.VERSION_CODES.O) { val colorSpaceKey = ImageKeys.colorSpace; if (ImageSupport.getExtra(imageOptions, colorSpaceKey) as ColorSpace? != null) { ColorSpaceCompat.setPreferredColorSpace(options, ImageSupport.getExtra(imageOptions, colorSpaceKey) as ColorSpace) } }; options.inPremultiplied = ImageSupport.getExtra(imageOptions, ImageKeys.premultipliedAlpha) as Boolean; var config = ImageSupport.getExtra(imageOptions, ImageKeys.bitmapConfig) as Bitmap.Config?; val degrees = transform.rotationDegrees; val isFlipped = transform.isFlipped; if ((isFlipped || degrees > 0) && (config == null || BitmapConfigs.isHardware(config))) { config = Bitmap.Config.ARGB_8888 }; if (ImageSupport.getExtra(imageOptions, ImageKeys.allowRgb565) as Boolean && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") { config = Bitmap.Config.RGB_565 }; options.inPreferredConfig = if (sdkInt >= Build.VERSION_CODES.O && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config; val outWidth = options.outWidth; if (outWidth > 0 && options.outHeight > 0) { val outHeight = options.outHeight; val srcWidth = if (degrees != 90 && degrees != 270) outWidth else outHeight; val srcHeight = if (degrees != 90 && degrees != 270) outHeight else outWidth; val sizeLimit = ImageSupport.getExtra(imageOptions, ScaleKeys.sizeLimit) as Size; val dstSize = CoroutineUtils.computeDstSize(srcWidth, srcHeight, imageOptions.size, imageOptions.scale, sizeLimit); val dstWidth = (dstSize shr 32).toInt(); val dstHeight = (dstSize and 0xffffffffL).toInt(); val widthSample = Integer.highestOneBit(srcWidth / dstWidth); val heightSample = Integer.highestOneBit(srcHeight / dstHeight); var sampleSize = when (imageOptions.scale.ordinal) { 0 -> min(widthSample, heightSample); 1 -> max(widthSample, heightSample); else -> throw UnmatchedBranchException(11) }; if (sampleSize < 1) sampleSize = 1; options.inSampleSize = sampleSize; val sample = sampleSize.toDouble(); val widthScale = dstWidth / (srcWidth / sample); val heightScale = dstHeight / (srcHeight / sample); var scaleFactor = when (imageOptions.scale.ordinal) { 0 -> max(widthScale, heightScale); 1 -> min(widthScale, heightScale); else -> throw UnmatchedBranchException(11) }; if (imageOptions.precision == Precision.INEXACT && scaleFactor > 1.0) scaleFactor = 1.0; val unscaled = scaleFactor == 1.0; options.inScaled = !unscaled; if (!unscaled) { if (scaleFactor > 1.0) { options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scaleFactor); options.inTargetDensity = Int.MAX_VALUE } else { options.inDensity = Int.MAX_VALUE; options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * scaleFactor) } } } else { options.inSampleSize = 1; options.inScaled = false }; var decodedBitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }; val ex = errorSource.exception as Exception?; if (ex != null) throw ex; if (decodedBitmap == null) throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."); val context = imageOptions.context; decodedBitmap.setDensity(context.resources.displayMetrics.densityDpi); if (isFlipped || degrees > 0) { val matrix = Matrix(); val pivotX = decodedBitmap.width / 2f; val pivotY = decodedBitmap.height / 2f; if (isFlipped) { matrix.postScale(-1f, 1f, pivotX, pivotY) }; if (degrees > 0) { matrix.postRotate(degrees.toFloat(), pivotX, pivotY) }; val mapped = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat()); matrix.mapRect(mapped); if (mapped.left != 0f || mapped.top != 0f) { matrix.postTranslate(-mapped.left, -mapped.top) }; val newBitmap = if (degrees != 90 && degrees != 270) { Bitmap.createBitmap(decodedBitmap.width, decodedBitmap.height, decodedBitmap.config ?: Bitmap.Config.ARGB_8888) } else { Bitmap.createBitmap(decodedBitmap.height, decodedBitmap.width, decodedBitmap.config ?: Bitmap.Config.ARGB_8888) }; Canvas(newBitmap).drawBitmap(decodedBitmap, matrix, paint); decodedBitmap.recycle(); decodedBitmap = newBitmap }; val image = ImageSupport.asImage(BitmapDrawable(context.resources, decodedBitmap)); val isSampled = options.inSampleSize > 1 || options.inScaled; DecodeResult(image, isSampled) }
        // The polymorphic descriptor has no type parameters, and its elements come from a kind-9
        // FunctionAdapter over the serializer. It is then tied to the serializer's base class
        // through ContextualDescriptor.
        13 -> { val kind = DescriptorKind.polymorphic; val typeParameters = arrayOf<Descriptor>(); val serializer = arg as BaseClassSerializer; val polymorphic = CoroutineUtils.buildDescriptor("kotlinx.serialization.Polymorphic", kind, typeParameters, FunctionAdapter(9, serializer)); ContextualDescriptor(polymorphic, serializer.baseClass) }
        // Only the first element of the list is resolved, so an empty list throws.
        14 -> ((arg as ArrayList<*>)[0] as TypeArgument).resolve()
        15 -> (arg as SizeConverter).convert(150)
        // The descriptor is derived from itself together with its own type parameters.
        16 -> { val descriptor = arg as BuiltDescriptor; DescriptorHelpers.derive(descriptor, descriptor.typeParameters) }
        // The singleton kind and the empty parameter array describe a value with no type
        // parameters. The elements are built by a kind-13 FunctionAdapter over the given
        // serializer.
        17 -> CoroutineUtils.buildDescriptor("kotlin.Unit", StructuralKind.singleton, arrayOf<Descriptor>(), FunctionAdapter(13, arg as SingletonSerializer))
        // Reading value forces the loader's lazy memory cache to be created on first access.
        18 -> (arg as ImageLoaderImpl).options.cacheLazy.value as coil3.memory.MemoryCache
        // The package lookup is only an existence probe: it throws NameNotFoundException when the
        // app is missing, and the code then switches to a browser intent. A null context or
        // package manager skips the probe, so the app intent is used. Only the app intent adds
        // FLAG_ACTIVITY_NEW_TASK.
        19 -> { val target: Fragment = (arg as LinksFragment); val intent = try { val context = target.context; if (context != null) { val packageManager = context.packageManager; if (packageManager != null) packageManager.getPackageInfo("com.twitter.android", 0) }; val twitterUri = Uri.parse("twitter://user?user_id=1000000000000000001"); val twitterIntent = Intent(Intent.ACTION_VIEW, twitterUri); twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); twitterIntent } catch (ignored: PackageManager.NameNotFoundException) { val webUri = Uri.parse("https://twitter.com/intent/user?user_id=1000000000000000001"); val webIntent = Intent(Intent.ACTION_VIEW, webUri); webIntent }; target.startActivity(intent); Unit }
        // Mode 0 is Context.MODE_PRIVATE, and the file name is fixed.
        20 -> ((arg as ComponentHolder).target as Context).getSharedPreferences("SHARED_PREFS", 0)
        // The file name comes from the holder, so each holder can point at a different private
        // preferences file.
        21 -> { val pair = (arg as PrefsHolder); (pair.context as Context).getSharedPreferences(pair.fileName as String, 0) }
        // The first slot of the triple holds the Context and the third slot holds the file name.
        // The second slot is not used here.
        22 -> { val triple = (arg as ValueTriple); (triple.first as Context).getSharedPreferences(triple.third as String, 0) }
        // This is the body that branch 4's factory invokes with the forced client provider.
        23 -> KtorNetworkClient(arg as ClientProvider)
        // The iterator walks the given array in index order.
        24 -> (arg as Array<*>).iterator()
        else -> arg
    }
}
