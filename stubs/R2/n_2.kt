// Shrunk name of coil3's FileImageSource (sealed in coil3, so not a subtype here): the file, its file
// system, disk-cache key, closeable and metadata. Library internal: plain declaration.
package R2

class n_2(
    @JvmField val file: okio.Path,
    @JvmField val fileSystem: okio.FileSystem,
    @JvmField val diskCacheKey: String?,
    @JvmField val closeable: AutoCloseable?,
    @JvmField val metadata: coil3.decode.ImageSource.Metadata?,
)
