// Stand-in for Google measurement's log forwarder (renamed app.bridge.LogForwarder): logs nothing.
package app.bridge

open class LogForwarder(@JvmField val service: Any = AnalyticsService())
