package app.image.result

import app.cache.CacheKey
import coil3.Image
import coil3.decode.DataSource

/**
 * A [ImageResult] representing a successful request.
 *
 * @param image The loaded image.
 * @param request The request that created this result.
 * @param dataSource The data source that loaded the image.
 * @param memoryCacheKey The key used to store the memory cache for this result.
 * @param diskCacheKey The key used to store the disk cache for this result.
 * @param isSampled True if the source image's width or height was greater than the requested
 *   dimensions and data was loaded a reduced size.
 * @param isPlaceholderCached True if the placeholder was successfully loaded and memory cached by
 *   the request.
 */
data class SuccessResult(
    val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
