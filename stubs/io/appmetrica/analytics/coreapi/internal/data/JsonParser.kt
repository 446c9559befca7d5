// Stand-in for AppMetrica's JsonParser: no analytics on this machine.
package io.appmetrica.analytics.coreapi.internal.data

import org.json.JSONObject

interface JsonParser<T> {
    fun parse(data: JSONObject): T
}
