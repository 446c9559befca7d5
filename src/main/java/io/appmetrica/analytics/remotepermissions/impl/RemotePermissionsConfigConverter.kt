/*
 * Converts the service-side remote permissions config between its wrapper and protobuf bytes. Both
 * directions go through RemotePermissionsConfigMapper, which maps the proto message to the model
 * config and back.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.protobuf.nano.MessageNano
import io.appmetrica.analytics.remotepermissions.internal.ServiceSideRemotePermissionsConfigWrapper

internal class RemotePermissionsConfigConverter @JvmOverloads constructor(
    private val configMapper: RemotePermissionsConfigMapper = RemotePermissionsConfigMapper(),
) : Converter<ServiceSideRemotePermissionsConfigWrapper, ByteArray> {

    /**
     * The bytes are merged into a fresh RemotePermissionsProtoConfig, then mapped to the config
     * that the new wrapper holds.
     */
    override fun toModel(data: ByteArray): ServiceSideRemotePermissionsConfigWrapper {
        return ServiceSideRemotePermissionsConfigWrapper(
            configMapper.map(MessageNano.mergeFrom(RemotePermissionsProtoConfig(), data))
        )
    }

    override fun fromModel(model: ServiceSideRemotePermissionsConfigWrapper): ByteArray {
        return MessageNano.toByteArray(configMapper.map(model.config))
    }
}
