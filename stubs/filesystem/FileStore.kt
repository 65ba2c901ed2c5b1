// Invented name of okio's FileSystem, as the app's code names it: one that hands every call on to
// the given file system.
package filesystem

import okio.FileSystem
import okio.ForwardingFileSystem

class FileStore(delegate: FileSystem) : ForwardingFileSystem(delegate)
