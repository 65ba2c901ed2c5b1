// Shrunk name of okio's Path.Companion: h(file) is file.toOkioPath().
package a4

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object z_2 {
    @JvmStatic
    fun h(file: File): Path = file.toOkioPath()
}
