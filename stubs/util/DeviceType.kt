// Stand-in for a BidMachine SDK device helper missing from the decompiled sources: neutral values.
package util

enum class DeviceType {
    PHONE_DEVICE,
    TABLET,
    CTV
}
