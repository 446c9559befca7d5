// Stand-in for BidMachine rendering's MediaFileValidationUtil (a renamed internal).
package util

import java.io.File

object MediaFileValidationUtil {
    @JvmStatic
    fun isValid(file: File): Boolean = file.exists() && file.length() > 0

    @JvmStatic
    fun delete(file: File) {
        file.delete()
    }
}
