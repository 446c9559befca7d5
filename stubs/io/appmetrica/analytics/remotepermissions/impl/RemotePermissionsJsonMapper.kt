// Stand-in for AppMetrica's JSON -> proto mapper for remote permissions.
package io.appmetrica.analytics.remotepermissions.impl

import org.json.JSONObject

class RemotePermissionsJsonMapper {
    fun map(data: JSONObject): RemotePermissionsProtoConfig = RemotePermissionsProtoConfig()
}
