package fileio

import java.io.File

object FileUtils {
    /** Writes [text] (UTF-8) to [file], replacing it; failures are ignored. */
    @JvmStatic
    fun writeText(file: File, text: String) {
        try {
            file.parentFile?.mkdirs()
            file.writeText(text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
