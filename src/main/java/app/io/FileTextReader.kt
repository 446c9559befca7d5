package app.io

import java.io.File
import kotlin.random.Random

/**
 * Small file and number helpers: whole-file text read/write, the random extras of the daily caps
 * and the URL-encoding check of device headers.
 */
object FileTextReader {
    /** The maps delegate created once when maps are initialised. */
    @JvmField
    var delegate: Any? = null

    /** The file's text, or "" when it is missing or unreadable. */
    @JvmStatic
    fun readText(file: File): String = try {
        if (file.exists()) file.readText() else ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun writeText(file: File, text: String) {
        try {
            file.parentFile?.mkdirs()
            file.writeText(text)
        } catch (ignored: Exception) {
        }
    }

    /** A random int in [0, bound). */
    @JvmStatic
    fun randomInt(bound: Int): Int = Random.nextInt(bound)

    @JvmStatic
    fun nextInt(bound: Int): Int = randomInt(bound)

    @JvmStatic
    fun limitFor(bound: Int): Int = randomInt(bound)

    @JvmStatic
    fun readInt(bound: Int): Int = randomInt(bound)

    /** True when [value] holds a character that is not printable ASCII. */
    @JvmStatic
    fun needsUrlEncoding(value: String?): Boolean {
        value ?: return false
        for (c in value) {
            if (c <= '\u001f' || c >= '\u007f') return true
        }
        return false
    }
}
