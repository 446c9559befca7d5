// Stand-in for AppMetrica's remote-permissions proto message: no fields.
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.protobuf.nano.MessageNano

class RemotePermissionsProtoConfig : MessageNano()
