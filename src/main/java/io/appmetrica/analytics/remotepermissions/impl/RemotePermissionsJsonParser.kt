/*
 * Builds the service-side remote permissions wrapper from a JSON object in two steps. The JSON
 * mapper first turns the JSON into a proto config, and the config mapper then turns that into the
 * model config handed to the wrapper's factory.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.JsonParser
import io.appmetrica.analytics.remotepermissions.internal.ServiceSideRemotePermissionsConfigWrapper
import org.json.JSONObject

internal class RemotePermissionsJsonParser @JvmOverloads constructor(
    private val configMapper: RemotePermissionsConfigMapper = RemotePermissionsConfigMapper(),
    private val jsonMapper: RemotePermissionsJsonMapper = RemotePermissionsJsonMapper(),
) : JsonParser<ServiceSideRemotePermissionsConfigWrapper> {

    override fun parse(data: JSONObject): ServiceSideRemotePermissionsConfigWrapper {
        val protoConfig = jsonMapper.map(data)
        return ServiceSideRemotePermissionsConfigWrapper.toWrapper(
            configMapper.map(protoConfig),
        )
    }
}
