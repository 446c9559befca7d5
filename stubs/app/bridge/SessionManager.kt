// Stand-in for Google measurement's session tracker (renamed app.bridge.SessionManager): records nothing.
package app.bridge

open class SessionManager(@JvmField val service: Any = AnalyticsService()) {
    open fun assertThread() {}

    open fun assertReady() {}
}
