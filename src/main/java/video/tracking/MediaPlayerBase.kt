/*
 * Turns a playback lifecycle into ad tracking events sent to the listener and event sender on
 * playerHolder's playerWrapper. Subclasses supply the real player through the abstract loading,
 * seeking, volume and position hooks, and this class keeps shared state in volatile and atomic
 * flags. The completed flag gates most dispatch, so after complete runs, mute, progress, pause,
 * skip and error events are dropped until initialize clears it. A ProgressTicker over this
 * instance is posted to the main thread on resume and removed on pause.
 */
package video.tracking

import android.net.Uri
import android.view.View
import adparams.AdEventType
import adparams.ErrorInfo
import app.link.MainThread
import app.util4.Utils as Utils2
import ads.render.Dismissible
import ads.render.Mutable
import ads.render.Repeatable
import playback.ErrorHandler
import handler.HandlerHolder
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.Volatile

abstract class MediaPlayerBase : Mutable, Repeatable, Dismissible {
    var playerHolder: ErrorHandler? = null
    var sourceUri: Uri? = null
    var savedPosition: Long = 0L
    @Volatile
    var muted = false
    @Volatile
    var playing = false
    @JvmField
    var duration: Long = -1L

    val progressTicker = ProgressTicker(this)
    val released = AtomicBoolean(false)
    val resumePending = AtomicBoolean(false)
    val completed = AtomicBoolean(false)
    /**
     * Starts at -1 so that a first report at position 0 still counts as a change.
     */
    val lastReportedProgress = AtomicLong(-1L)

    abstract fun getView(): View?
    abstract fun prepareSource()
    abstract fun play()
    abstract fun onSourceReady()
    abstract fun clearState()

    @Throws(IOException::class)
    abstract fun loadSource(uri: Uri)

    abstract fun reset()
    abstract fun isReady(): Boolean
    abstract fun applyVolume(volume: Float)
    abstract fun getPosition(): Long
    abstract fun getDuration(): Long
    abstract fun getVolume(): Float
    abstract fun seekTo(position: Long)

    open fun startPlayback() {
        prepareSource()
    }

    open fun resumePlayback() {
        play()
    }

    fun notifyMuteChanged(isMuted: Boolean) {
        if (completed.get()) return
        playerHolder?.apply {
            val view = playerWrapper.view
            val id: Int? = view?.id
            val sender = playerWrapper.eventSender
            if (isMuted) sender.dispatchEvent(AdEventType.OnMute, id)
            else sender.dispatchEvent(AdEventType.OnUnMute, id)
        }
    }

    fun complete() {
        // The compare-and-set lets onComplete and OnComplete fire at most once per initialize
        // cycle, even if both the ticker and reportError reach here.
        if (!completed.compareAndSet(false, true)) return
        playerHolder?.apply {
            playerWrapper.apply {
                listener?.onComplete()
                eventSender.dispatchEvent(AdEventType.OnComplete)
            }
        }
    }

    fun reportProgress(position: Long?) {
        if (position != null) {
            // The stored value updates even when dispatch is suppressed. Two reports of 5000 in a
            // row dispatch once.
            val previous = lastReportedProgress.getAndSet(position)
            if (previous != position && !completed.get()) {
                playerHolder?.apply {
                    playerWrapper.eventSender.dispatchEvent(AdEventType.OnProgress, duration, position)
                }
            }
        }
    }

    fun reportError(info: ErrorInfo) {
        if (completed.get()) return
        playerHolder?.apply {
            playerWrapper.apply {
                listener?.onError(info)
                hub.onError(this, info)
            }
        }
        // Any reported error also ends the session through complete, so later tracking events are
        // dropped.
        complete()
    }

    /**
     * Resets completion and the quartile step, then marks a resume as pending. That way the next
     * release restarts playback at savedPosition, after restoreState reloads the source.
     */
    override fun initialize() {
        try {
            completed.set(false)
            progressTicker.quartileStep.set(0)
            resumePending.set(true)
            restoreState(false, 0L)
        } catch (e: Exception) {
            reportError(ErrorInfo(e.message ?: "Unknown error"))
        }
    }

    fun setVolume(volume: Float) {
        // The mute state changes only when the volume crosses zero. Going from 0.5 to 0.8 sends no
        // mute event, but onVolumeChanged still fires.
        when {
            volume == 0f && !muted -> {
                muted = true
                notifyMuteChanged(true)
            }
            volume != 0f && muted -> {
                muted = false
                notifyMuteChanged(false)
            }
        }
        if (!completed.get()) {
            playerHolder?.apply {
                playerWrapper.listener?.onVolumeChanged(volume)
            }
        }
    }

    open fun setVolumeLevel(volume: Float) {
        applyVolume(volume)
    }

    /**
     * The position argument is unused, and failures from the player are swallowed.
     */
    override fun mute(position: Int?) {
        try {
            setVolumeLevel(0f)
        } catch (_: Exception) {
        }
    }

    override fun unmute(position: Int?) {
        try {
            setVolumeLevel(1f)
        } catch (_: Exception) {
        }
    }

    override fun skip() {
        if (!playing) return
        if (completed.get()) return

        try {
            // Clearing resumePending keeps a later release from restarting playback at the saved
            // position.
            resumePending.set(false)
            startPlayback()
            savedPosition = getPosition()
        } catch (_: Exception) {
        }

        try {
            seekTo(duration)
        } catch (_: Exception) {
        }

        if (!completed.get()) {
            playerHolder?.apply {
                playerWrapper.apply {
                    listener?.onSkip()
                    eventSender.dispatchEvent(AdEventType.OnSkip)
                }
            }
        }
    }

    fun pause() {
        if (!completed.get()) {
            playerHolder?.apply {
                playerWrapper.apply {
                    listener?.onPause()
                    eventSender.dispatchEvent(AdEventType.OnPause)
                }
            }
        }
        // Stops the ticker even after completion. Clearing started makes a run already queued
        // return early, and removeCallbacks drops queued posts.
        progressTicker.started.set(false)
        Utils2.notifyRunnable(progressTicker, true)
        HandlerHolder.handler.removeCallbacks(progressTicker)
    }

    fun resume() {

        if (!completed.get()) {
            playerHolder?.apply {
                playerWrapper.apply {
                    resumeSetup()
                    listener?.onResume()
                    eventSender.dispatchEvent(AdEventType.OnResume)
                }
            }
        }

        // Only the event dispatch is guarded above, so this check keeps a completed session from
        // restarting the ticker.
        if (completed.get()) return

        // The old ticker run is stopped and removed before the new post, so two post chains do not
        // run side by side.
        progressTicker.started.set(false)
        Utils2.notifyRunnable(progressTicker, true)
        HandlerHolder.handler.removeCallbacks(progressTicker)
        progressTicker.started.set(true)
        MainThread.post(progressTicker)
    }

    fun release() {
        try {
            duration = getDuration()
        } catch (_: Exception) {
        }
        // Only the first release after initialize restores state and restarts at savedPosition.
        if (resumePending.compareAndSet(true, false)) {
            restoreState(true, savedPosition)
        }
        // The released flag is never reset here, so attachView and onReleased run once for each
        // instance.
        if (released.compareAndSet(false, true)) {
                playerHolder?.apply {
                val wrapper = playerWrapper
                wrapper.listener?.attachView(getView())
                wrapper.hub.onReleased(wrapper)
            }
        }
    }

    /**
     * A non-null position is saved first. restart true seeks to it, ignoring seek failures, and
     * resumes. restart false clears state, reloads sourceUri if one is set and calls
     * onSourceReady.
     */
    fun restoreState(restart: Boolean, position: Long?) {
        try {
            if (position != null) {
                savedPosition = position
            }
            if (restart) {
                position?.let { target ->
                    try {
                        seekTo(target)
                    } catch (_: Exception) {
                    }
                }
                resumePlayback()
            } else {
                clearState()
                sourceUri?.let { loadSource(it) }
                onSourceReady()
            }
        } catch (e: Exception) {
            val errorInfo = ErrorInfo(e.message ?: "Unknown error")
            // While playing, a failure goes through reportError, which also completes the session.
            // Otherwise it goes only to the wrapper's reportError, and the session stays open.
            if (playing) {
                reportError(errorInfo)
            } else if (!completed.get()) {
                playerHolder?.apply {
                    playerWrapper.reportError(errorInfo)
                }
            }
        }
    }
}
