// Invented name of coil3's RealDiskCache (internal), as the app's code names it: the disk cache
// DiskCache.Builder builds from the same four values.
package diskcache

import coil3.disk.DiskCache
import filesystem.FilePath
import filesystem.FileStore
import kotlin.coroutines.CoroutineContext

class DiskCacheSettings(maxSize: Long, cleanupContext: CoroutineContext, fileSystem: FileStore, directory: FilePath) :
    DiskCache by DiskCache.Builder()
        .directory(directory.path)
        .fileSystem(fileSystem)
        .maxSizeBytes(maxSize)
        .cleanupCoroutineContext(cleanupContext)
        .build()
