/*
 * A repeating main-thread task that polls the player to emit start, quartile and completion events
 * and to report position. Each run returns at once when started is false. Otherwise it checks
 * readiness and position, compares the played percentage with quartileStep, reports progress, and
 * reposts itself. At most one step advances per run, so a jump past several marks fires them over
 * successive runs.
 */
package video.tracking

import app.link.MainThread
import ads.render.ActionTask
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import adparams.AdEventType

class ProgressTicker(val player: MediaPlayerBase) : ActionTask {
    val started = AtomicBoolean(false)
    val quartileStep = AtomicInteger(0)
    /**
     * Passed to postDelayed as the delay before each repost.
     */
    val intervalMs = 16

    override fun onRun() {
        if (!started.get()) return

        val isPlaying = try { player.isReady() } catch (_: Exception) { false }
        if (isPlaying) {
            val position = try { player.getPosition() } catch (_: Exception) { null }
            if (position != null) {
                val duration = player.duration
                if (duration > 0) {
                    // For position 2500 and duration 10000, pct is 25. That passes the step 1
                    // threshold of 24, so the first quartile fires.
                    val pct = (position * 100f) / duration
                    val step = quartileStep.get()
                    // Fires start, the quartile events and completion as playback passes each 25% mark
                    if (pct > (step * 25f) - 1f) {
                        val completed = player.completed
                        // Step 0 has a threshold of -1, so start fires on the first ready run even
                        // at position 0. Step 4 completes at 99 percent. After that the step is 5,
                        // whose threshold of 124 is never reached.
                        when (step) {
                            0 -> if (!completed.get()) {
                                player.playerHolder?.apply {
                                    playerWrapper.apply {
                                        listener?.onStart(player.duration.toFloat(), try { player.getVolume() } catch (_: Exception) { 0f })
                                        eventSender.dispatchEvent(AdEventType.OnStart)
                                    }
                                }
                            }
                            1 -> if (!completed.get()) {
                                player.playerHolder?.apply {
                                    playerWrapper.apply {
                                        listener?.onFirstQuartile()
                                        eventSender.dispatchEvent(AdEventType.OnFirstQuartile)
                                    }
                                }
                            }
                            2 -> if (!completed.get()) {
                                player.playerHolder?.apply {
                                    playerWrapper.apply {
                                        listener?.onMidpoint()
                                        eventSender.dispatchEvent(AdEventType.OnMidpoint)
                                    }
                                }
                            }
                            3 -> if (!completed.get()) {
                                player.playerHolder?.apply {
                                    playerWrapper.apply {
                                        listener?.onThirdQuartile()
                                        eventSender.dispatchEvent(AdEventType.OnThirdQuartile)
                                    }
                                }
                            }
                            4 -> player.complete()
                        }
                        quartileStep.incrementAndGet()
                    }
                }
            }
        }

        // Position is read again and reported even when the player is not ready. A failed read
        // passes null, which reportProgress ignores.
        val progress = try { player.getPosition() } catch (_: Exception) { null }
        player.reportProgress(progress)
        // The chain ends only when a later run finds started false.
        MainThread.postDelayed(this, intervalMs)
    }
}
