package com.torreno.cleaner.random

/**
 * The progress tick of a shuffle video's seek bar (the app branch 18 of the R8-merged
 * app.core.TaskRunnable, whose other branches belong to ad and analytics SDKs): while the shared
 * player is ready or playing, the bar shows the percent played; the tick re-posts itself every
 * 800 ms until the player is gone or released.
 */
class SeekBarTicker(private val bar: ToggleSeekBar, private val kind: Int) : Runnable {
    override fun run() {
        val player = bar.player ?: return
        if (player.isReleased) return
        if (player.isPlaying || player.playbackState == 3) {
            val duration = player.duration
            if (duration > 0L) {
                bar.setProgress((player.currentPosition * 100 / duration).toInt())
            }
        }
        bar.postDelayed(this, 800L)
    }
}
