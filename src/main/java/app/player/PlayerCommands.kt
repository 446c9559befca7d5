/*
 * Combines player navigation commands with several unrelated callback roles in one abstract class,
 * choosing the role by the type code and the object held in target. The seek methods cast this to
 * PlayerController and read timeline, window index, position and repeat mode from it. They end
 * either in the abstract seekToWindow or in syncState when no seek is made. The window checks pass
 * target as an r0_2, which the type-only constructor stores for any type other than 2, 9 and 10.
 * Each other override or helper casts target to the type its role expects.
 */
package app.player

import ad.command.AppComponent
import ad.command.ComponentProvider
import app.bridge.ConsentManager
import ad.command.StreamInfo
import app.repository.holder.VisibilityChanger
import ads.AdsLoader
import android.content.Context
import app.media4.PlayerController
import media.common.o0_2
import media.common.r0_2
import callbacks.BaseCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Clock
import adparams.ErrorInfo
import io.bidmachine.AdProcessCallback
import items.ListItem
import listeners.AdFormListener
import logging.Logger
import operators.OperatorMapper
import ui.AdError2
import request.FixedRequest
import request.Request
import request.RequestFactory
import request.RequestSource
import request.StateTask
import values.RotationHolder
import values.ValueHolder
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min

/** Player commands and other callbacks; [type] tells which kind of [target] this instance holds. */
@Suppress("UNCHECKED_CAST")
abstract class PlayerCommands : o0_2, RequestFactory, AdFormListener, ComponentProvider, ValueHolder, BaseCallback {

    /**
     * Fixed at construction: 8 for an AppComponent target, 11 for an AdProcessCallback target,
     * otherwise given by the caller. Only toString reads it here.
     */
    @JvmField
    val type: Int

    /**
     * Every cast below assumes target matches the role in use; a mismatch throws
     * ClassCastException, and a null target fails the cast as well.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Delegation stores source first; checkNotNull then rejects a null passed from Java.
     */
    constructor(source: AppComponent) : this(/* target = */ source, /* type = */ 8) {
        Preconditions.checkNotNull(source)
    }

    constructor(callback: AdProcessCallback) : this(/* target = */ callback, /* type = */ 11)

    /**
     * Chooses a default target from the type code.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // Initial capacity 20 matches the limit checked in addToQueue.
            2 -> target = ArrayDeque<c0.h_2>(20)
            9 -> target = RotationHolder()
            // Type 10 keeps no target.
            10 -> {}
            else -> target = r0_2()
        }
    }

    abstract fun applyText(text: String)

    /**
     * positionReset is true only when the next or previous window is the current one. positionMs
     * -9223372036854775807L is passed when moving to a window without a chosen position.
     */
    abstract fun seekToWindow(windowIndex: Int, positionReset: Boolean, positionMs: Long)

    /**
     * When timeline.p() is true or an ad is playing, no seek is made. Otherwise it moves to the
     * next window if one exists. Without one, it re-seeks the current window only if it is both
     * live and dynamic, and otherwise just syncs.
     */
    fun seekToNext() {
        val player = this as PlayerController
        if (player.currentTimeline.p() || player.isPlayingAd()) {
            syncState()
            return
        }
        val hasNext = getNextWindowIndex() != -1
        if (hasNext) {
            seekToNextWindow()
        } else if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
            seekToWindow(player.currentWindowIndex, /* positionReset = */ false, /* positionMs = */ -9223372036854775807L)
        } else {
            syncState()
        }
    }

    /**
     * A live, non-seekable window only tries the previous window. Otherwise it goes back a window
     * when one exists and the position is at most maxSeekToPreviousPositionMs, and in every other
     * case it seeks to 0 in the current window. With a limit of 3000, position 2500 goes back a
     * window and position 8000 restarts the current one.
     */
    fun seekToPrevious() {
        val player = this as PlayerController
        if (player.currentTimeline.p() || player.isPlayingAd()) {
            syncState()
            return
        }
        val hasPrevious = getPreviousWindowIndex() != -1
        if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
            if (hasPrevious) {
                seekToPreviousWindow()
            } else {
                syncState()
            }
        } else {
            if (hasPrevious) {
                // Position is read before ensureReady and then compared with the limit.
                val currentPosition = player.currentPosition
                player.ensureReady()
                if (currentPosition <= player.maxSeekToPreviousPositionMs) {
                    seekToPreviousWindow()
                    return
                }
            }
            seekToWindow(player.currentWindowIndex, /* positionReset = */ false, /* positionMs = */ 0L)
        }
    }

    // 11 and 12 are the seek-back and seek-forward commands.
    fun seekForward() {
        (this as PlayerController).run {
            ensureReady()
            seekToOffset(seekForwardIncrementMs, command = 12)
        }
    }

    fun seekBack() {
        (this as PlayerController).run {
            ensureReady()
            // The increment is negated so the shared offset routine moves backwards.
            seekToOffset(-seekBackIncrementMs, command = 11)
        }
    }

    /**
     * Adds the offset to currentPosition, caps it at duration unless duration is
     * -9223372036854775807L, then floors it at 0. With position 5000 and duration 8000, offset
     * +10000 gives 8000 and offset -10000 gives 0.
     */
    fun seekToOffset(positionMs: Long, command: Int) {
        (this as PlayerController).run {
            var positionMs = currentPosition + positionMs
            val duration = duration
            if (duration != -9223372036854775807L) {
                positionMs = min(positionMs, duration)
            }
            positionMs = max(positionMs, /* b = */ 0)
            seekToWindow(currentWindowIndex, /* positionReset = */ false, /* positionMs = */ positionMs)
        }
    }

    // Repeat mode 1 (repeat one) is looked up like repeat mode 0 (off).
    private fun getNextWindowIndex(): Int {
        val player = (this as PlayerController)
        val timeline = player.currentTimeline
        // -1 is returned here when timeline.p() is true; every caller treats -1 as no next window.
        if (timeline.p()) {
            return -1
        }
        val windowIndex = player.currentWindowIndex
        player.ensureReady()
        val repeatMode = player.repeatMode
        player.ensureReady()
        return timeline.e(windowIndex, if (repeatMode == 1) 0 else repeatMode, player.shuffleModeEnabled)
    }

    private fun getPreviousWindowIndex(): Int {
        val player = (this as PlayerController)
        val timeline = player.currentTimeline
        if (timeline.p()) {
            return -1
        }
        val windowIndex = player.currentWindowIndex
        player.ensureReady()
        val repeatMode = player.repeatMode
        player.ensureReady()
        // Mirrors getNextWindowIndex, but asks timeline.k instead of timeline.e.
        return timeline.k(windowIndex, if (repeatMode == 1) 0 else repeatMode, player.shuffleModeEnabled)
    }

    /**
     * Queries the index again; if it equals the current window, it seeks there with positionReset
     * true, and any other window gets false.
     */
    private fun seekToNextWindow() {
        val player = (this as PlayerController)
        val nextWindowIndex = getNextWindowIndex()
        if (nextWindowIndex == -1) {
            syncState()
        } else if (nextWindowIndex == player.currentWindowIndex) {
            seekToWindow(windowIndex = player.currentWindowIndex, positionReset = true, positionMs = -9223372036854775807L)
        } else {
            seekToWindow(windowIndex = nextWindowIndex, positionReset = false, positionMs = -9223372036854775807L)
        }
    }

    private fun seekToPreviousWindow() {
        val player = (this as PlayerController)
        val previousWindowIndex = getPreviousWindowIndex()
        if (previousWindowIndex == -1) {
            syncState()
        } else if (previousWindowIndex == player.currentWindowIndex) {
            seekToWindow(windowIndex = player.currentWindowIndex, positionReset = true, positionMs = -9223372036854775807L)
        } else {
            seekToWindow(windowIndex = previousWindowIndex, positionReset = false, positionMs = -9223372036854775807L)
        }
    }

    /**
     * Only calls ensureReady; it is the outcome of every seek command that makes no seek.
     */
    fun syncState() {
        (this as PlayerController).ensureReady()
    }

    abstract fun release()

    /**
     * Needs the AppComponent target from the type 8 constructor; requireInitialized runs before
     * validate.
     */
    fun validateStreamInfo() {
        val streamInfo = (target as AppComponent).streamInfo
        AppComponent.requireInitialized(streamInfo)
        streamInfo.validate()
    }

    /**
     * Returns the entry at index in availableFlags.a.a, read after ensureReady.
     */
    fun isIndexAvailable(index: Int) = (this as PlayerController).run {
        ensureReady()
        return@run availableFlags.a.a.get(index)
    }

    /**
     * Each window check returns false when timeline.p() is true. Otherwise it passes the r0_2 from
     * target to timeline.m for the current window and reads one field or call of the result: h
     * here, a() for live, i for dynamic.
     */
    fun isCurrentWindowSeekable(): Boolean {
        val player = (this as PlayerController)
        val timeline = player.currentTimeline
        val windowIndex = player.currentWindowIndex
        return !timeline.p() && timeline.m(windowIndex, target as r0_2, 0L).h
    }

    fun isCurrentWindowLive(): Boolean {
        val player = (this as PlayerController)
        val timeline = player.currentTimeline
        val windowIndex = player.currentWindowIndex
        return !timeline.p() && timeline.m(windowIndex, target as r0_2, 0L).a()
    }

    fun isCurrentWindowDynamic(): Boolean {
        val player = (this as PlayerController)
        val timeline = player.currentTimeline
        val windowIndex = player.currentWindowIndex
        return !timeline.p() && timeline.m(windowIndex, target as r0_2, 0L).i
    }

    /**
     * Returns -9223372036854775807L when timeline.p() is true; otherwise ee.y_2.b0 of field m from
     * the current window.
     */
    fun getCurrentPositionMs(): Long {
        val player = (this as PlayerController)
        val timeline = player.currentTimeline
        return if (timeline.p()) {
            -9223372036854775807L
        } else {
            ee.y_2.b0(
                timeline.m(player.currentWindowIndex, /* window = */ target as r0_2, /* positionMs = */ 0L).m
            )
        }
    }

    // Playback state 3 is ready; a suppression reason of 0 means playback is not suppressed.
    fun isPlaying(): Boolean {
        (this as PlayerController).run {
            // ensureReady runs only after state and playWhenReady pass; playbackInfo.n is read
            // after it.
            if (playbackState == 3 && playWhenReady) {
                ensureReady()
                if (playbackInfo.n == 0) {
                    return true
                }
            }
            return false
        }
    }

    // ComponentProvider members are not provided by this class.

    override fun getLifecycle(): OperatorMapper {
        throw NullPointerException()
    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    override fun getSessionState(): ConsentManager {
        throw NullPointerException()
    }

    override fun getStreamInfo(): StreamInfo = throw NullPointerException()

    override fun createRequest(request: StateTask): Request {
        // Ignores request and wraps target as a RequestSource with the fixed code 2.
        return FixedRequest(target as RequestSource, 2)
    }

    override fun getValues() = target as List<*>

    /**
     * True for an empty list or a single placeholder item. A single real item gives false, as do
     * two placeholders.
     */
    override fun isEmptyOrSingle(): Boolean {
        val list: List<*> = target as List<*>
        return list.isEmpty() || list.size == 1 && (list[0] as ListItem).isPlaceholder()
    }

    /**
     * Throws NullPointerException, as the getters above do.
     */
    override fun getClock(): Clock = throw NullPointerException()

    override fun onAdFormShown(adForm: VisibilityChanger) {
        // Shown, fail-to-show and expired callbacks only log, passing true for the two error
        // cases. Loaded and fail-to-load also remove adForm from pendingAds, so a form leaves it
        // once loading ends either way.
        Logger.log((target as AdsLoader).tag, "AdsElement ($adForm) - onAdFormShown", false)
    }

    override fun onAdFormFailToShow(adForm: VisibilityChanger, error: ErrorInfo) {
        Logger.log((target as AdsLoader).tag, "AdsElement ($adForm) - onAdFormFailToShow - $error", true)
    }

    override fun onAdFormLoaded(adForm: VisibilityChanger) {
        (target as AdsLoader).run {
            Logger.log(tag, "AdsElement ($adForm) - onAdFormLoaded", false)
            pendingAds.remove(adForm)
        }
    }

    override fun onAdFormExpired(adForm: VisibilityChanger, error: ErrorInfo) {
        Logger.log((target as AdsLoader).tag, "AdsElement ($adForm) - onAdFormExpired - $error", true)
    }

    override fun onAdFormFailToLoad(adForm: VisibilityChanger, error: ErrorInfo) {
        (target as AdsLoader).run {
            Logger.log(tag, "AdsElement ($adForm) - onAdFormFailToLoad - $error", true)
            pendingAds.remove(adForm)
        }
    }

    /**
     * Once 20 items are queued, new items are dropped instead of evicting older ones.
     */
    fun addToQueue(item: c0.h_2) {
        val adsQueue = target as ArrayDeque<c0.h_2>
        if (adsQueue.size < 20) {
            adsQueue.offer(item)
        }
    }

    /**
     * These three callbacks forward to the AdProcessCallback stored by the type 11 constructor.
     */
    override fun onExpired() {
        (target as AdProcessCallback).processExpired()
    }

    override fun onLoadFailed(error: AdError2) {
        (target as AdProcessCallback).processLoadFail(error)
    }

    override fun onShowFailed(error: AdError2) {
        (target as AdProcessCallback).processShowFail(error)
    }

    /**
     * Type 6 prints "values=[...]" from the target list, or an empty string for an empty list;
     * other types use the inherited toString.
     */
    override fun toString(): String = when (type) {
        6 -> {
            buildString {
                val values = target as List<*>
                if (values.isNotEmpty()) {
                    append("values=").append(Arrays.toString(values.toTypedArray()))
                }
            }
        }

        else -> super.toString()
    }
}
