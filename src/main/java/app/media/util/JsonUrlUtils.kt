/*
 * Converts recursively between org.json values and plain lists and maps, and checks or
 * percent-decodes URL strings; runIfPresent calls an action only for non-null values.
 */
package app.media.util

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

object JsonUrlUtils {
  private val HEX_LOWER_CASE_DIGITS = "0123456789abcdef".toCharArray()
  const val NONE: Int = 0
  private val HEX_UPPER_CASE_DIGITS = "0123456789ABCDEF".toCharArray()

  /**
   * JSONObject.NULL counts as null, and null elements are dropped from arrays, so later indexes
   * shift down, e.g. [1, null, 2] becomes [1, 2].
   */
  fun unwrapJson(o: Any?): Any? {
    if (o == null || o == JSONObject.NULL) return null
    if (o is JSONObject) return JsonParseUtils.parseJson(o)
    if (o !is JSONArray) return o
    val destination = ArrayList<Any?>()
    for (index in 0 until o.length()) {
      val element = unwrapJson(o.opt(index))
      if (element != null) destination.add(element)
    }
    return destination
  }

  fun wrapJson(o: Any?): Any? {
    if (o == null) return null
    if (o is List<*>) {
      val jSONArray = JSONArray()
      for (element in o) {
        val wrapped = wrapJson(element)
        if (wrapped != null) jSONArray.put(wrapped)
      }
      return jSONArray
    }
    return if (o is Map<*, *>) JsonParseUtils.buildJson(o) else o
  }

  /**
   * Any exception from decoding or parsing yields null.
   */
  fun parseUri(str: String?): Uri? = try {
    Uri.parse(decodeUrl(str))
  } catch (e: Throwable) {
    null
  }

  /**
   * Strings that already parse as a URL are returned unchanged; others are decoded as UTF-8, e.g.
   * "a%20b" becomes "a b", and a malformed escape leaves the input as it was.
   */
  fun decodeUrl(str: String?): String? {
    var decoded = str
    if ((str != null && str.isNotEmpty()).not()) return null
    if (!isUrl(str)) {
      try {
        decoded = URLDecoder.decode(str, "UTF-8")
      } catch (ignore: UnsupportedEncodingException) {
      } catch (ignore: IllegalArgumentException) {
      }
    }
    return decoded
  }

  @JvmStatic
  fun runIfPresent(o: Any?, action: ValueSetter) {
    if (o != null) {
      action.execute(o)
    }
  }

  fun isUrl(str: String?) = str?.isNotEmpty() == true && try {
    URL(str)
    true
  } catch (e: Throwable) {
    false
  }
}
