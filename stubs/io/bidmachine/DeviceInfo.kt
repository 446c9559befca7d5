// Stand-in for BidMachine SDK internals: DeviceInfo. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

open class DeviceInfo {
    @JvmField var model: Any? = null
    @JvmField var hwv: Any? = null
}
