/*
 * Acts as a callback whose behaviour depends on actionType: 0 handles the compress tap, and any
 * other type posts an Int state to the UI. For type 0 without the sub_expire flag, a per-day
 * counter in Prefs, reset by a stored date, caps compressions, and past the cap an IapTipDialog
 * appears instead. Otherwise the counter is bumped and a lifecycle coroutine computes the bitrate,
 * runs VideoCompressor and SaveCompressedVideoJob on the IO dispatcher, then updates the UI. The
 * compressor gets a type-1 handler, so its reports return through the else branch.
 */
package app.compress

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.torreno.cleaner.common.ui.IapTipDialog
import com.torreno.cleaner.compressvideo.VideoCompressActivity
import date.DateStamp
import app.io.FileTextReader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import prefs.Prefs

class CompressActionHandler(
    val actionType: Int,
    val activity: VideoCompressActivity
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (actionType) {
            0 -> {
                val view = p1 as View
                val prefs = Prefs.preferences
                if (!prefs.getBoolean("sub_expire", false)) {
                    // Reset the daily counter when the date has changed
                    val today = DateStamp.today()
                    if (today != prefs.getString("_compress_key_last_show_date", "")) {
                        Prefs.putInt(0, "_compress_key_daily_show_count")
                        Prefs.putString("_compress_key_last_show_date", today)
                    }
                    val shown = prefs.getInt("_compress_key_daily_show_count", 0)
                    // The cap is FileTextReader.limitFor(4) plus 2; once today's count reaches it,
                    // nothing is compressed or counted.
                    if (shown >= FileTextReader.limitFor(4) + 2) {
                        IapTipDialog(activity).showTip(4, 0)
                        return Unit
                    }
                }
                // The reset is repeated because the block above is skipped when sub_expire is set,
                // so the counter still restarts daily in that case.
                val today = DateStamp.today()
                if (today != prefs.getString("_compress_key_last_show_date", "")) {
                    Prefs.putInt(0, "_compress_key_daily_show_count")
                    Prefs.putString("_compress_key_last_show_date", today)
                }
                // The count rises before the coroutine starts, so failed compressions are counted
                // too.
                Prefs.putInt(prefs.getInt("_compress_key_daily_show_count", 0) + 1, "_compress_key_daily_show_count")
                activity.updateUiState(1)
                try {
                    AppsFlyerLib.getInstance().logEvent(activity, "core_compress_video", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.lifecycleScope.launch {
                    try {
                        val sourceBitrate = activity.sourceBitrate
                        val videoItem = activity.videoItem
                        // This matches the exact strings stored by QualityClickListener, and any
                        // other value, "High" included, maps to 2.
                        val qualityIndex = if (activity.quality == "low") 0 else if (activity.quality == "Medium") 1 else 2
                        // A null sourceBitrate falls back to the estimate from size and duration.
                        val outputBitrate = BitrateCalculator.computeOutputBitrate(videoItem, qualityIndex, sourceBitrate)
                        val outputFile = withContext(
                            Dispatchers.IO
                        ) { VideoCompressor(videoItem, activity, sourceBitrate, outputBitrate, CompressActionHandler(1, activity)).compress() }
                        Log.e("jdoe", "VideoCompressor.compressVideo finish")
                        val originalVideo = activity.videoItem
                        withContext(Dispatchers.IO) { SaveCompressedVideoJob(originalVideo, outputFile, activity, null).invokeSuspend(Unit) }
                        activity.updateUiState(2)
                        VideoCompressActivity.updateSizeInfo(activity, outputFile)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Logger2.error("Compression failed. Please try again.")
                        activity.updateUiState(-1)
                    }
                }
                return Unit
            }

            else -> {
                // compress() runs on the IO dispatcher, so the state is posted to the UI thread.
                val state = p1 as Int
                activity.runOnUiThread(androidx.core.content.res.a_2(state, activity))
                return Unit
            }
        }
    }
}
