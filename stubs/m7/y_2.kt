// Stand-in for okio's Path.Companion as an SDK's R8 build renamed it (m7.y_2): p(file) is File.toOkioPath().
package m7

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object y_2 {
    @JvmStatic fun p(file: File): Path = file.toOkioPath()
}
