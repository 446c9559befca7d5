// Stand-in for an SDK static helper (R8 name): logs nothing: d. Only the members callers use; no ads, nothing recorded.
package ce

import org.json.JSONObject

object d {
    @JvmStatic
    fun C(message: String?) {}

    /** Parses an Ignite service version. */
    @JvmStatic
    fun i(json: JSONObject): m1.a_2 = m1.a_2(false, "", 0)
}
