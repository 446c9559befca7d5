// Stand-in for media3's AtomicFile output stream as an ad SDK renamed it (util.AtomicFileStream): writes the file.
package util

import java.io.File
import java.io.FileOutputStream

open class AtomicFileStream(file: File) : FileOutputStream(file)
