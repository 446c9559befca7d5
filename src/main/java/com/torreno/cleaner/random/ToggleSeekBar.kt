/*
 * Wraps a custom seek-bar layout that shows and controls an ExoPlayer's position as a percentage
 * of its duration. The init block inflates the layout and checks that all five child views exist.
 * It then builds the binding and installs one listener on the default seek bar. While the user
 * drags, the binding's storage layout and tertiary bar are shown and its secondary bar is hidden.
 * On release this is reversed and the player seeks to the chosen percentage. A setProgress method
 * moves both bars together.
 */
package com.torreno.cleaner.random

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBindings
import com.atemd.doggy.cleaner.databinding.SlotBinding as CacheIndex
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.random.SeekBarTicker as TaskRunnable
import app.model2.TimeUtils
import app.util2.hide
import app.util2.show

class ToggleSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CacheIndex
    /**
     * Assigned from outside. While it is null, durations read as 0 and no seek is made.
     */
    var player: ExoPlayer? = null

    private val handler = Handler(Looper.getMainLooper())
    val pendingRunnable = TaskRunnable(this, 18)

    init {
        // Inflate the layout and bind views
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, inflate returns the layout's own root, which the binding
        // construction below casts to FrameLayout. addView then attaches it to this view.
        val view = inflater.inflate(R.layout.custom_seekbar_layout, this, false)
        addView(view)
        val playTime = ViewBindings.findChildViewById<TextView>(view, R.id.playTime)
        val seekBarDefault = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBarDefault)
        val seekBarDrag = ViewBindings.findChildViewById<SeekBar>(view, R.id.seekBarDrag)
        val timeLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.timeLayout)
        val totalTime = ViewBindings.findChildViewById<TextView>(view, R.id.totalTime)
        if (playTime == null || seekBarDefault == null || seekBarDrag == null || timeLayout == null || totalTime == null) {
            // The first view that could not be found is reported
            val missingId = when {
                playTime == null -> R.id.playTime
                seekBarDefault == null -> R.id.seekBarDefault
                seekBarDrag == null -> R.id.seekBarDrag
                timeLayout == null -> R.id.timeLayout
                else -> R.id.totalTime
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The cast throws if the layout's root is not a FrameLayout.
        binding = CacheIndex(view as FrameLayout, playTime, seekBarDefault, seekBarDrag, timeLayout, totalTime, 11)

        // Set the listener for seek bar changes
        seekBarDefault.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic changes on this bar refresh the texts as
            // well. The position comes from the secondary bar's progress, not from the progress
            // argument. With a duration of 200000 ms and progress 25, it is 200000*25/100 = 50000
            // ms.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (binding.tertiary as SeekBar).setProgress(progress)
                // A null player gives 0, so both texts show a formatted zero.
                val totalMs = player?.duration ?: 0L
                val playPositionMs = totalMs * (binding.secondary as SeekBar).progress / 100
                (binding.primary as TextView).text = TimeUtils.formatDuration(playPositionMs)
                val totalText = TimeUtils.formatDuration(player?.duration ?: 0L)
                (binding.fallback as TextView).text = totalText
            }

            // Copies the current progress into the tertiary bar before the drag moves it, so the
            // two bars start level.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                (binding.storage as LinearLayout).show()
                (binding.tertiary as SeekBar).visibility = VISIBLE
                (binding.secondary as SeekBar).visibility = GONE
                (binding.tertiary as SeekBar).setProgress(seekBar.progress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                (binding.storage as LinearLayout).hide()
                (binding.tertiary as SeekBar).visibility = GONE
                (binding.secondary as SeekBar).visibility = VISIBLE
                // Multiplying before dividing keeps Long precision. For example, 90000*33/100 =
                // 29700, whereas 33/100 alone would be 0. With no player the safe call skips the
                // seek.
                val targetMs = (player?.duration ?: 0L) * (binding.secondary as SeekBar).progress / 100
                player?.seekTo(targetMs)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any queued posts of pendingRunnable from the main-thread handler so they cannot
        // run after the view leaves the window.
        handler.removeCallbacks(pendingRunnable)
    }

    // 设置进度
    fun setProgress(progress: Int) {
        (binding.secondary as SeekBar).progress = progress
        (binding.tertiary as SeekBar).progress = progress
    }
}
