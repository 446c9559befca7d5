package app.address

/**
 * 地址展示时用到的字段（从 [Address] 复制），供 [AddressUtil.getAddressLabel] 使用。
 */
data class AddressLabelFields(
    val featureName: String?,
    val premises: String?,
    val subThoroughfare: String?,
    val thoroughfare: String?,
    val subAdminArea: String?,
    val subLocality: String?,
    val locality: String?,
    val adminArea: String?,
    val countryName: String?,
    val addressLine: String?,
)
