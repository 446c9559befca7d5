// Stand-in for AppMetrica's proto <-> model mapper for remote permissions.
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.remotepermissions.internal.RemotePermissionsConfig

class RemotePermissionsConfigMapper {
    fun map(proto: RemotePermissionsProtoConfig): RemotePermissionsConfig = RemotePermissionsConfig()
    fun map(config: RemotePermissionsConfig): RemotePermissionsProtoConfig = RemotePermissionsProtoConfig()
}
