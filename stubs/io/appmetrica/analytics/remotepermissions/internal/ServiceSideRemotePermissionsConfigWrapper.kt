// Stand-in for AppMetrica's remote-permissions config wrapper: no analytics on this machine.
package io.appmetrica.analytics.remotepermissions.internal

class ServiceSideRemotePermissionsConfigWrapper(val config: RemotePermissionsConfig) {
    companion object {
        @JvmStatic
        fun toWrapper(config: RemotePermissionsConfig): ServiceSideRemotePermissionsConfigWrapper =
            ServiceSideRemotePermissionsConfigWrapper(config)
    }
}
