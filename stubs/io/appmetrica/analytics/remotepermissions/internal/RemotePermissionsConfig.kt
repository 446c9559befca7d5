// Stand-in for AppMetrica's remote-permissions config model: holds nothing.
package io.appmetrica.analytics.remotepermissions.internal

class RemotePermissionsConfig
