// Invented name of okio's FileSystem companion, as the app's code names it: system is
// FileSystem.SYSTEM, baseDirectory FileSystem.SYSTEM_TEMPORARY_DIRECTORY.
package filesystem

import okio.FileSystem

object FileSystems {
    @JvmField
    val system = FileStore(FileSystem.SYSTEM)

    @JvmField
    val baseDirectory = FilePath(FileSystem.SYSTEM_TEMPORARY_DIRECTORY)
}
