// Stand-in for BidMachine rendering's param helpers (renamed common.*, not served): the IO dispatcher, the watermark params
// (the app's TaggedHolder, kind 7), url and color checks and a null-skipping putAll.
@file:JvmName("RenderingParamHelpers")

package common

import android.graphics.Color
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias WatermarkParams = app.media.util.TaggedHolder

object DispatcherProvider {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** True for a non-empty string that parses as a URL. */
fun isUrl(value: String?): Boolean = !value.isNullOrEmpty() && runCatching { URL(value) }.isSuccess

/** The color of a "#RRGGBB"-style string, or null when it does not parse. */
fun parseColor(value: String?): Int? =
    if (value.isNullOrBlank()) null else runCatching { Color.parseColor(value.trim()) }.getOrNull()

/** Copies the entries whose keys and values are not null. */
fun <K, V> putAllNotNull(target: MutableMap<K, V>, source: Map<out K?, V?>?) {
    source?.forEach { (key, value) -> if (key != null && value != null) target[key] = value }
}
