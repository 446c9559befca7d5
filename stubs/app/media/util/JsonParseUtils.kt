// Stand-in for BidMachine's JSON map helpers (renamed app.media.util.JsonParseUtils).
package app.media.util

import org.json.JSONObject

object JsonParseUtils {
    @JvmStatic
    fun parseJson(json: JSONObject): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        for (key in json.keys()) map[key] = JsonUrlUtils.unwrapJson(json.opt(key))
        return map
    }

    @JvmStatic
    fun buildJson(map: Map<*, *>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            if (key != null) json.put(key.toString(), JsonUrlUtils.wrapJson(value))
        }
        return json
    }
}
