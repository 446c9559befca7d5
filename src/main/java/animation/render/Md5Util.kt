/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex, two characters
 * per byte, so always 32 characters.
 */
package animation.render

import java.nio.charset.Charset
import java.security.MessageDigest

object Md5Util {
    var SEPARATOR = "/"
    var debug = false


    fun md5(property: String): String {
        val instance = MessageDigest.getInstance("MD5")
        val charset = Charset.forName("UTF-8")
        instance.update(property.toByteArray(charset))
        val toBinHex = instance.digest()
        return toBinHex.fold("", { acc, i ->
            acc + "%02x".format(i)
        })
    }
}
