// Stand-in for okio's File.sink() extension (renamed files.fileSink).
package files

import app.storage.SessionHolder
import java.io.File
import okio.sink

fun File.fileSink(): SessionHolder = SessionHolder(this.sink())
