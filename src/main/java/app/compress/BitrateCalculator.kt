/*
 * Estimates video bitrates for compression from an ImageItem's size, duration and height.
 * pickTierBitrate chooses one of three tier tables by height, and tierValue takes a value from it
 * by quality index. computeOutputBitrate and calculateTargetBitrate add 128 to that base rate.
 * When the sum exceeds the estimated source bitrate, they scale the source by a quality ratio
 * instead. calculateTargetBitrate then turns the rate into a projected size capped at the original
 * size.
 */
package app.compress

import android.util.Log
import com.torreno.cleaner.bean.ImageItem
import kotlin.Triple

object BitrateCalculator {

    @JvmField
    val lowBitrates = Triple(
        1000, 1300, 1800
    )

    @JvmField
    val mediumBitrates = Triple(
        1500, 2000, 2500
    )

    @JvmField
    val highBitrates = Triple(
        2000, 3000, 4000
    )

    @JvmStatic
    fun estimateOriginalBitrate(videoItem: ImageItem): Long {
        val durationMs = videoItem.duration
        // Returns 0 unless both duration and size are positive, so it never divides by zero. The
        // result is whole KiB times 8 over seconds: 10,240,000 bytes over 10,000 ms gives
        // 10000*8/10.0 = 8000.
        return if (durationMs > 0 && videoItem.size > 0) {
            (videoItem.size / 1024 * 8 / (durationMs / 1000.0f)).toLong()
        } else {
            0L
        }
    }

    @JvmStatic
    fun calculateTargetBitrate(
        videoItem: ImageItem,
        qualityIndex: Int
    ): Long {
        val baseBitrate = pickTierBitrate(videoItem, qualityIndex)
        val adjusted = baseBitrate + 128
        val originalBitrate = estimateOriginalBitrate(videoItem)

        // The ratios here are 0.7/0.85/0.9, unlike the 0.7/0.8/0.85 in computeOutputBitrate.
        val targetBitrate = if (adjusted > originalBitrate) {
            val ratio = when (qualityIndex) {
                0 -> 0.7f
                1 -> 0.85f
                else -> 0.9f
            }
            (originalBitrate * ratio).toInt()
        } else {
            adjusted
        }

        // The result is a projected size, not a bitrate: 10,000 ms at 2128 gives
        // 10000*2128*1024/8000 = 2,723,840, and it never exceeds the original size.
        val estimatedSize = videoItem.duration * targetBitrate * 1024 / 8000
        return if (estimatedSize > videoItem.size) {
            videoItem.size
        } else {
            estimatedSize
        }
    }

    @JvmStatic
    fun pickTierBitrate(videoItem: ImageItem, qualityIndex: Int): Int {
        return when {
            // Checks run from the tallest height down, so a height of 1080 or more gets the high
            // tier and 720 to 1079 gets the medium tier.
            videoItem.height >= 1080 -> tierValue(highBitrates, qualityIndex)
            videoItem.height >= 720 -> tierValue(mediumBitrates, qualityIndex)
            else -> tierValue(lowBitrates, qualityIndex)
        }
    }

    @JvmStatic
    fun computeOutputBitrate(
        videoItem: ImageItem,
        qualityIndex: Int,
        originBitrateOverride: Long?
    ): Int {
        val originBitrate = (originBitrateOverride ?: estimateOriginalBitrate(videoItem)).toLong()
        var outputBitrate = (pickTierBitrate(videoItem, qualityIndex) + 128)
        if (outputBitrate > originBitrate) {
            val ratio = when (qualityIndex) {
                0 -> 0.7f
                1 -> 0.8f
                else -> 0.85f
            }
            outputBitrate = (originBitrate * ratio).toInt()
        }
        Log.e("jdoe", "originBit: " + originBitrateOverride + " 最终编码码率是 " + outputBitrate)
        return outputBitrate
    }

    @JvmStatic
    fun tierValue(tiers: Triple<Int, Int, Int>, qualityIndex: Int): Int {
        // Any index other than 0 or 1, negative ones included, selects the third value.
        return when (qualityIndex) {
            0 -> tiers.first
            1 -> tiers.second
            else -> tiers.third
        }
    }

}
