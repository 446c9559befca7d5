package com.torreno.cleaner.compressvideo

import android.app.Activity
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.compress.BitrateCalculator
import app.compress.CompressActionHandler
import app.compress.QualityClickListener
import app.compress.VideoCompressLauncher
import app.compress.pickVideoCoroutine
import app.model2.ImageRepository
import app.model2.MediaDeleter
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ActivityVideoCompressBinding
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.image.BaseDeleteActivity
import kotlinx.coroutines.launch
import java.io.File

/**
 * Compresses one video picked in the compress tab (VideoCompressFragment hands it over in
 * [sourceItem]): three quality options with their estimated size, a compress button with progress,
 * the result sizes and the option to delete the original.
 *
 * States for [updateUiState]: 0 choosing, 1 compressing, 2 done, -1 failed.
 */
class VideoCompressActivity : BaseDeleteActivity() {

    companion object {
        /** The video to compress, set by the caller right before starting this screen. */
        @JvmField
        var sourceItem: ImageItem? = null

        /** Whether the device's hardware encoder (h264_mediacodec) may be used for big sources. */
        @JvmField
        var isPending: Boolean = false

        /** Shows the size of the compressed output next to the original's. */
        @JvmStatic
        fun updateSizeInfo(activity: VideoCompressActivity, file: File) {
            val origin = activity.videoItem.size
            val compressed = file.length()
            activity.compressedSize = compressed
            activity.binding.resultText.text = activity.getString(
                R.string.compress_result,
                Formatter.formatFileSize(activity, origin),
                Formatter.formatFileSize(activity, compressed)
            )
            val saved = (origin - compressed).coerceAtLeast(0L)
            activity.binding.savedText.text =
                activity.getString(R.string.compress_saved, Formatter.formatFileSize(activity, saved))
        }
    }

    lateinit var binding: ActivityVideoCompressBinding
    lateinit var videoItem: ImageItem

    /** The source bitrate in kbps, read when the screen opens; null until known. */
    @JvmField
    var sourceBitrate: Long? = null

    /** "low", "Medium" or "High". */
    var quality: String = "Medium"

    /** The currently highlighted quality option. */
    var backButton: View? = null

    /** Size in bytes of the compressed output once done, else -1. */
    var compressedSize: Long = -1L

    /** The current UI state (see the class comment). */
    var uiState: Int = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = sourceItem
        if (item == null || item.contentUri == null) {
            finish()
            return
        }
        videoItem = item
        binding = ActivityVideoCompressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIv.setOnClickListener(QualityClickListener(3, this))
        binding.doneBtn.setOnClickListener(QualityClickListener(4, this))
        binding.deleteOriginal.setOnClickListener(QualityClickListener(5, this))
        binding.coverIV.setOnClickListener(QualityClickListener(6, this))
        binding.footerText.setOnClickListener(QualityClickListener(0, this))
        binding.checkView.setOnClickListener(QualityClickListener(1, this))
        binding.extraText.setOnClickListener(QualityClickListener(2, this))
        val compressAction = CompressActionHandler(0, this)
        binding.compressBtn.setOnClickListener { compressAction.invoke(it) }

        Glide.with(this).load(item.contentUri).into(binding.coverIV)
        binding.durationText.text = formatDuration(item.duration)
        binding.originSizeText.text =
            getString(R.string.compress_origin_size, Formatter.formatFileSize(this, item.size))

        // Medium is chosen until the user picks another option.
        binding.checkView.setBackgroundResource(R.drawable.bg_compress_item)
        backButton = binding.checkView
        quality = "Medium"
        refreshSizeEstimate()
        updateUiState(0)

        // Reads the source bitrate into sourceBitrate.
        lifecycleScope.launch { VideoCompressLauncher(this@VideoCompressActivity).run() }
    }

    /** Fills the three options and the estimate line for the chosen quality. */
    fun refreshSizeEstimate() {
        if (!::videoItem.isInitialized) return
        setOption(binding.footerText, R.string.compress_quality_low, 0)
        setOption(binding.checkView, R.string.compress_quality_medium, 1)
        setOption(binding.extraText, R.string.compress_quality_high, 2)
        val estimate = BitrateCalculator.calculateTargetBitrate(videoItem, qualityIndex())
        val saved = (videoItem.size - estimate).coerceAtLeast(0L)
        binding.estimateText.text = getString(
            R.string.compress_estimate,
            Formatter.formatFileSize(this, estimate),
            Formatter.formatFileSize(this, saved)
        )
    }

    private fun setOption(view: TextView, label: Int, index: Int) {
        val bytes = BitrateCalculator.calculateTargetBitrate(videoItem, index)
        view.text = getString(label, Formatter.formatFileSize(this, bytes))
    }

    /** 0 for "low", 1 for "Medium", 2 otherwise, as CompressActionHandler maps it. */
    fun qualityIndex(): Int = if (quality == "low") 0 else if (quality == "Medium") 1 else 2

    /** -1 failed, 0 choosing, 1 compressing, 2 done. */
    fun updateUiState(state: Int) {
        uiState = state
        val running = state == 1
        val done = state == 2
        binding.footerText.isEnabled = !running && !done
        binding.checkView.isEnabled = !running && !done
        binding.extraText.isEnabled = !running && !done
        binding.compressBtn.isEnabled = !running
        binding.compressBtn.visibility = if (done) View.GONE else View.VISIBLE
        binding.doneBtn.visibility = if (done) View.VISIBLE else View.GONE
        binding.progressGroup.visibility = if (running) View.VISIBLE else View.GONE
        binding.resultGroup.visibility = if (done) View.VISIBLE else View.GONE
        if (running) {
            updateProgress(0)
        }
        if (state == -1) {
            Toast.makeText(this, R.string.compress_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** Progress 0..100 of the running compression. */
    fun updateProgress(progress: Int) {
        if (uiState != 1) return
        binding.progressBar.progress = progress
        binding.progressText.text = getString(R.string.compress_progress, progress)
    }

    /** Deletes the source video (daily delete quota and permission first, then the system prompt). */
    fun deleteOriginalVideo() {
        requestDelete()
    }

    internal fun deleteExecutor(): MediaDeleter = deleteManager

    override fun performDelete() {
        lifecycleScope.launch { pickVideoCoroutine(this@VideoCompressActivity) }
    }

    public override fun onDeleteComplete() {
        Toast.makeText(this, R.string.compress_original_deleted, Toast.LENGTH_SHORT).show()
        ImageRepository.deleteItems(this, listOf(videoItem))
        binding.deleteOriginal.visibility = View.GONE
        setResult(Activity.RESULT_OK)
    }

    override fun getItemCount(): Int = 1

    private fun formatDuration(ms: Long): String {
        val total = (ms / 1000).coerceAtLeast(0L)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
