// Invented name of okio's Path (a final class), as the app's code names it: a holder of the real
// path; resolve(child) is `path / child`, toFile() is Path.toFile().
package filesystem

import okio.Path
import java.io.File

class FilePath(@JvmField val path: Path) {
    fun resolve(child: String): FilePath = FilePath(path / child)

    fun toFile(): File = path.toFile()
}
