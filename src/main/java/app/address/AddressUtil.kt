/*
 * Turns a latitude/longitude pair into either the first address line or a short place label, using
 * the platform Geocoder. Both public getters go through reverseGeocodeSuspend, which asks for one
 * result. It returns null when no geocoder is present or nothing is found. On API 33 and later the
 * lookup is callback based: ReverseGeocodeCallback resumes the coroutine, and errors become null.
 * Older versions run the blocking overload on the IO dispatcher. getAddressLabel copies the
 * Address into AddressLabelFields and returns the first non-blank field in a fixed priority order.
 */
package app.address

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale

/**
 * 逆地理编码 -> 地址行或简短标签。
 * - [getAddressLine] 返回完整地址行
 * - [getAddressLabel] 返回简短标签
 */
object AddressUtil {

    /**
     * Matches a whole string of digits, an optional single Latin letter and an optional listed
     * suffix. For example "12", "12B" and "12号" match, but "A12" and "12-3" do not.
     */
    private val HOUSE_NUMBER_PATTERN = Regex("^\\d+[A-Za-z]?(号|弄|栋|幢|单元|室)?$")


    /**
     * Blank or whitespace-only strings become null, so " " and null are skipped alike.
     */
    private fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    @Suppress("DEPRECATION")
    suspend fun reverseGeocodeSuspend(
        context: Context,
        latitude: Double,
        longitude: Double,
    ): Address? {
        // Without a geocoder service the lookup is skipped and the result is null.
        if (!Geocoder.isPresent()) return null
        val geocoder = Geocoder(context, Locale.getDefault())
        // The listener overload exists only from API 33; older versions use the blocking overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Suspends until ReverseGeocodeCallback resumes with the first address or null.
            suspendCancellableCoroutine { cont ->
                try {
                    geocoder.getFromLocation(
                        latitude, longitude, 1,
                        ReverseGeocodeCallback(cont)
                    )
                } catch (e: Exception) {
                    // A synchronous throw from the call is logged and turned into a null result,
                    // resumed only while the continuation is still active.
                    Log.w("AddressUtilKotlin", "Reverse geocode failed", e)
                    if (cont.isActive) cont.resume(null)
                }
            }
        } else {
            // Exceptions from the blocking call are not caught here and reach the caller.
            withContext(Dispatchers.IO) {
                // A null or empty result list gives null.
                geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            }
        }
    }


    /**
     * 获取地址行（[Address] 的第一行地址）
     */
    suspend fun getAddressLine(context: Context, latitude: Double, longitude: Double): String? {
        // maxAddressLineIndex is -1 when the Address has no lines, so the guard keeps
        // getAddressLine(0) from being called on an empty address.
        return reverseGeocodeSuspend(context, latitude, longitude)?.let {
            if (it.maxAddressLineIndex >= 0) it.getAddressLine(0) else null
        }
    }

    /**
     * 将 [Address] 转为 [AddressLabelFields]
     */
    private fun Address.toAddressLabelFields(): AddressLabelFields = AddressLabelFields(
        featureName = featureName,
        premises = premises,
        subThoroughfare = subThoroughfare,
        thoroughfare = thoroughfare,
        subAdminArea = subAdminArea,
        subLocality = subLocality,
        locality = locality,
        adminArea = adminArea,
        countryName = countryName,
        addressLine = if (maxAddressLineIndex >= 0) getAddressLine(0) else null,
    )

    /**
     * 获取简短地址标签
     * 说明：按顺序取第一个非空字段：
     * premises、featureName（不是门牌号，且不同于 subThoroughfare 与 addressLine 时）、
     * thoroughfare、subAdminArea、subLocality、locality、adminArea、countryName。
     */
    suspend fun getAddressLabel(context: Context, latitude: Double, longitude: Double): String? {
        val address = reverseGeocodeSuspend(context, latitude, longitude) ?: return null
        val addr = address.toAddressLabelFields()
        with(addr) {
            // 按优先级展示用字段
            val primaryRaw = featureName.trimToNull()
            // Comparisons use trimmed values. For example, featureName "18号" is dropped by the
            // pattern, and "Main St 5" is dropped when subThoroughfare is " Main St 5 ". "Garden
            // Court" is kept.
            val buildingName = primaryRaw?.let { first ->
                val streetOrLine = subThoroughfare.trimToNull() ?: addressLine.trimToNull()
                // 仅当 featureName 不是门牌号、且不等于 subThoroughfare 或 addressLine 时才视为小区/建筑
                val isSameOrDoorNumber = first == streetOrLine ||
                        first == addressLine.trimToNull() ||
                        HOUSE_NUMBER_PATTERN.matches(first)
                if (isSameOrDoorNumber) null else first
            }
            // Returns null if every field is blank. Example: premises null, featureName "7" and
            // thoroughfare " Main St " give "Main St". subThoroughfare and addressLine only feed
            // the check above and are never returned.
            return listOf(
                premises,
                buildingName,
                thoroughfare,
                subAdminArea,
                subLocality,
                locality,
                adminArea,
                countryName
            ).mapNotNull { it.trimToNull() }.firstOrNull()
        }
    }
}
