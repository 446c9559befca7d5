/*
 * Routes callbacks from many listener interfaces into one object, which reads its two stored
 * references, target and payload, as whatever types each method expects; apply_2, get, execute,
 * invoke and the track method also branch on kind. Some branches do SQLite work on an event store:
 * purging events that have reached 16 attempts, loading events together with their metadata,
 * deleting events by id and recording dropped-event counts. The two largest methods turn one batch
 * of player events into PlaybackMetrics reports, in a fixed order: sessions, DRM scheme, error,
 * track formats, network type, then playback state. The rest forward ad-network, billing, web
 * message and track-selection callbacks to helpers. Every cast assumes the constructor got objects
 * that match the method and kind in use; a mismatch fails with ClassCastException only when the
 * callback fires.
 */
package com.applovin.mediation.adapters

import a9.d2_2
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.net.Uri
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.text.TextUtils
import android.util.SparseArray
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import media.common.f0_2
import media.common.h0_2
import media.common.n_2
import media.common.o0_2
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.explorestack.protobuf.MessageOrBuilder
import com.five_corp.ad.AdLoader
import com.five_corp.ad.internal.context.d
import com.five_corp.ad.internal.context.j_2
import com.five_corp.ad.internal.context.p_2
import com.five_corp.ad.internal.context.s
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.torreno.cleaner.common.IAPActivity
import com.unity3d.ads.IUnityAdsTokenListener
import waterfall.b0_2
import ee.h_2
import ee.i_2
import ee.y_2
import ge.q_2
import ge.t_2
import ge.u_2
import h6.k_2
import h6.m_2
import app.media4.x_2
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.ApiRequest
import io.bidmachine.BidMachine
import io.bidmachine.BidMachineAd
import io.bidmachine.NetworkConfig
import io.bidmachine.media3.common.DrmInitData
import j6.a0_2
import j6.e0_2
import j6.g0_2
import j6.u0_2
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import l6.g_2
import l6.o_2
import l6.v_2
import n4.e_2
import n4.f_2
import r4.c0_2
import r4.h1_2
import r4.w1
import s6.w_2
import t4.l_2
import v5.y0_2
import w3.c

/**
 * One callback object for many listener interfaces; [kind] selects which behaviour
 * the shared methods run.
 */
class TaggedCallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) :
    OnUserEarnedRewardListener,
    IUnityAdsTokenListener,
    c,
    com.mbridge.msdk.config.component.load.downloader.database.c.a_2,
    wi.b,
    com.five_corp.ad.internal.context.b,
    p_2,
    k_2,
    j_2,
    h_2,
    i_2,
    o4.b,
    e_2,
    l6.h_2,
    g_2,
    WebViewCompat.WebMessageListener,
    AcknowledgePurchaseResponseListener {

    /**
     * Takes the String payload first and passes the arguments to the primary constructor in its
     * order, so both constructors build the same three fields.
     */
    constructor(payload: String, target: Any?, kind: Int) : this(target, payload, kind)

    /**
     * Kind 23 purges events that have used up their attempts and returns null; any other kind
     * loads a batch of events for a transport context, attaches stored metadata to them and
     * returns the list.
     */
    override fun apply_2(o: Any?): Any? {
        when (kind) {
            // The SQL in payload runs first, so anything it changes is already in place when the
            // attempt counts are read.
            23 -> {
                val db = o as SQLiteDatabase
                val store = target as n4.g_2
                val sql = payload as String
                // compileStatement(...).execute() runs the statement without reading back any
                // rows, so payload must hold a statement that returns no result.
                db.compileStatement(sql).execute()
                // Grouping by transport_name gives one row per transport, so each transport gets
                // one store.i call with its total. For example, 3 events for transport "x" at 16
                // or more attempts give i(3, MAX_RETRIES_REACHED, "x").
                db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        // Column 0 is the count and column 1 the transport name, in the order the
                        // SELECT lists them.
                        store.i(cursor.getInt(0).toLong(), j4.c.MAX_RETRIES_REACHED, cursor.getString(1))
                    }
                }
                // The delete uses the same threshold as the count and runs after it, so the events
                // that were reported are the ones removed; in the other order every count would be
                // zero.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                // The caller gets no rows back from this branch; it returns null.
                return null
            }
            else -> {
                // Events for the given context come first, then the remaining capacity is filled
                // from other priorities. After that, metadata rows are merged into each event.
                val db = o as SQLiteDatabase
                val store = target as n4.g_2
                val eventConfig = store.e
                // eventConfig.b is the overall cap: the first query asks for this many, and each
                // later query asks only for what is left below it.
                val maxEvents = eventConfig.b
                val transportContext = payload as g4.j_2

                // store.h takes the database, a context and a row limit, and returns a mutable
                // list that the later steps extend and edit in place.
                val eventsList = store.h(db, transportContext, maxEvents)
                // Priorities are visited in declared order, skipping the context's own priority
                // because the first query already covered it.
                for (priority in d4.c.values()) {
                    if (priority !== transportContext.c) {
                        // Remaining capacity is the cap minus what has been loaded. With a cap of
                        // 10 and 7 events loaded, the next priority is asked for 3; once the list
                        // is full the loop stops.
                        val numEventsToRetrieve = eventConfig.b - eventsList.size
                        if (numEventsToRetrieve <= 0) break
                        // transportContext.a(priority) gives the context used to query the same
                        // transport at another priority.
                        val otherContext = transportContext.a(priority)
                        eventsList.addAll(store.h(db, otherContext, numEventsToRetrieve))
                    }
                }

                // Each event id maps to the set of name/value pairs read for it, so duplicate
                // pairs for one event collapse into one entry.
                val hashMap = HashMap<Long, MutableSet<f_2>>()
                // Builds a clause such as "event_id IN (4,9,12)" from the ids of the loaded
                // events, in list order.
                val sb = StringBuilder("event_id IN (")
                for (i in 0 until eventsList.size) {
                    sb.append((eventsList[i] as n4.b).a)
                    // A comma goes only between ids, never after the last one.
                    if (i < eventsList.size - 1) {
                        sb.append(',')
                    }
                }
                sb.append(')')
                // Reads every metadata row whose event_id is in the clause; this query has no
                // selection arguments and no ordering.
                db.query(
                    "event_metadata", arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        var set = hashMap[eventId]
                        // A set is created only when an event gets its first metadata row.
                        if (set == null) {
                            set = HashSet()
                            hashMap[eventId] = set
                        }

                        set.add(f_2(cursor.getString(1), cursor.getString(2)))
                    }
                }

                // A ListIterator is used so each event can be replaced in place while the list
                // keeps its order.
                val iterator = eventsList.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as n4.b
                    // Events with no metadata rows stay exactly as they were loaded.
                    if (!hashMap.containsKey(event.a)) continue
                    // event.c.c() gives a builder from the stored event data; each metadata pair
                    // is then added to it through builder.a.
                    val eventBuilder = event.c.c()
                    val id = event.a
                    for (metadata in hashMap[id]!!) {
                        eventBuilder.a(metadata.a, metadata.b)
                    }

                    val rebuilt = eventBuilder.b()
                    // The rebuilt record keeps the original id and event.b and only swaps in the
                    // event data that now carries the metadata.
                    iterator.set(n4.b(id, event.b, rebuilt))
                }

                // The list holds events for the context's own priority first, then events for the
                // other priorities in declared order.
                return eventsList
            }
        }
    }

    /**
     * Returns a message or value that depends on kind; kinds 11 to 18 return whatever the named
     * static helper returns, without changing it.
     */
    override fun get(): Any? {
        when (kind) {
            4 -> {
                val request = target as b0_2
                // `as` binds tighter than `+`, so only payload is cast. With d = 7 and payload
                // "timeout", the result is "(7) onWaterfallRequestFail - timeout".
                return "(" + request.d + ") onWaterfallRequestFail - " + payload as String
            }
            10 -> {
                val obj = io.bidmachine.b.b(target as MessageOrBuilder)
                val str = payload as String
                // The payload string is put in brackets before the text that io.bidmachine.b.b
                // makes from the target message, for example "[load] {...}".
                return String.format("[%s] %s", str, obj)
            }
            11 -> {
                val name = payload as String
                val adNetwork = target as NetworkConfig
                return AdRequest.l(adNetwork, name)
            }
            // In this branch payload is the String and target is the Double, which is the reverse
            // of kind 11's order; the two are passed on in that order.
            12 -> return AdRequest.a(payload as String, target as Double)
            13 -> return AdResponseAdProcessCallback.g(target as si.a_2, payload as ui.a_2)
            14 -> return AdResponseAdProcessCallback.l(target as si.a_2, payload as AdResponse)
            15 -> return AdResponseAdProcessCallback.i(target as AdResponseAdProcessCallback<*>, payload as AdResponse)
            16 -> return ApiRequest.a(target as Throwable, payload as URLConnection)
            17 -> return BidMachine.f(payload as String, target as List<NetworkConfig>)
            18 -> return BidMachineAd.a(target as BidMachineAd, payload as String)
            else -> {
                // The fallback branch covers every kind not listed above, including 4 and 10's
                // neighbours, and casts target to nd.p_2.
                val source = target as nd.p_2
                // With d = "net", e = 3 and error text "timeout", the result reads "net (3) -
                // Header bidding collect fail - timeout".
                return "${source.d} (${source.e}) - Header bidding collect fail - ${payload as ui.a_2}"
            }
        }
    }

    /**
     * Looks up payload as a key in the target map. A missing key or a null entry does nothing;
     * otherwise the entry gets c with the string when it is non-empty, or b() when it is null or
     * empty.
     */
    override fun c(s: String?) {
        (target as HashMap<String, u3.b?>)[payload as String]?.run {
            if (!TextUtils.isEmpty(s)) {
                // Inside run the entry is the innermost receiver, so c and b resolve to the
                // entry's own members, not to this dispatcher's c or b.
                c(s!!)
            } else {
                b()
            }
        }
    }

    /**
     * Handles one batch of player events for the s4 analytics listener in this order: per-event
     * session updates, DRM scheme, error report, track formats, network type, playback state and
     * the 1028 reset. The payload player is cast to r4.u_2 on the last steps.
     */
    override fun d(o: Any?, events: l6.e_2) {
        val collector = target as s4.e_2
        val player = payload as h1_2
        val playbackListener = o as s4.b

        val eventTimes = collector.f
        // Pairs each event id in the batch with its recorded event time from collector.f, so later
        // steps can fetch the time for any flag by id.
        val eventArray = SparseArray<s4.a_2>(events.a.size())
        for (i in 0 until events.a.size()) {
            val eventId = events.a(i)
            eventArray.append(eventId, eventTimes.get(eventId) as s4.a_2)
        }
        val metrics = playbackListener as s4.h_2
        // An empty batch changes nothing and sends no reports.
        if (events.a.size() != 0) {
            for (i in 0 until events.a.size()) {
                val eventId = events.a(i)
                val eventTime = eventArray.get(eventId)
                when (eventId) {
                    // For event 0, the session store's e takes the new time's b. A session is kept
                    // only when b(previous, new) is true and a(eventTime) is false; every other
                    // session is removed.
                    0 -> {
                        val sessions = metrics.b_3
                        synchronized(sessions) {
                            // The listener d must be set before session events arrive; if it is
                            // null this line throws NullPointerException and the batch stops.
                            sessions.d!!
                            val previous = sessions.e
                            sessions.e = eventTime.b
                            val iterator = sessions.c.values.iterator()
                            while (iterator.hasNext()) {
                                val session = iterator.next() as s4.f_2
                                if (session.b(previous, sessions.e) && !session.a(eventTime)) continue
                                iterator.remove()
                                // Only sessions with their e flag set get a d.d call. If the
                                // removed session is the current one f, f is cleared first so the
                                // store does not keep pointing at a removed session.
                                if (session.e) {
                                    if (session.a == sessions.f) {
                                        sessions.f = null
                                    }
                                    sessions.d.d(eventTime, session.a)
                                }
                            }
                            // After removals, sessions.c(eventTime) runs with the time of the
                            // event that changed the position.
                            sessions.c(eventTime)
                        }
                    }
                    // For event 11, a session is removed when a(eventTime) is true; removed
                    // sessions with e set clear f if they were current and get a d.d call, as in
                    // event 0.
                    11 -> {
                        val sessions = metrics.b_3
                        val reason = metrics.k
                        synchronized(sessions) {
                            sessions.d!!
                            val isDefaultReason = reason == 0
                            val iterator = sessions.c.values.iterator()
                            while (iterator.hasNext()) {
                                val session = iterator.next() as s4.f_2
                                if (session.a(eventTime)) {
                                    iterator.remove()
                                    if (session.e) {
                                        val isCurrent = session.a == sessions.f
                                        if (isDefaultReason && isCurrent) {
                                            val sessionFlag = session.f
                                        }
                                        if (isCurrent) {
                                            sessions.f = null
                                        }
                                        sessions.d.d(eventTime, session.a)
                                    }
                                }
                            }
                            sessions.c(eventTime)
                        }
                    }
                    else -> metrics.b_3.d(eventTime)
                }
            }
            // One timestamp serves every report in this batch, so their time-since-created values
            // match each other.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Event 0 feeds eventTime.b and eventTime.d to metrics.c, but only while a metrics
            // builder j exists.
            if (events.a.get(0)) {
                val eventTime = eventArray.get(0)
                if (metrics.j != null) {
                    metrics.c(eventTime.b, eventTime.d)
                }
            }
            // When the tracks change and a builder exists, the first DrmInitData found on a
            // selected track decides the DRM scheme.
            if (events.a.get(2) && metrics.j != null) {
                val exoPlayer = player as r4.u_2
                exoPlayer.j0()
                val iterator = exoPlayer.d0.i.d.b.listIterator(0)
                var drmInitData: com.google.android.exoplayer2.drm.DrmInitData? = null
                // The labelled break leaves both loops at the first selected track that carries
                // DRM data, so later groups are never looked at.
                search@ while (iterator.hasNext()) {
                    val group = iterator.next() as w1
                    for (j in 0 until group.b_3) {
                        // group.f[j] marks track j as selected; tracks that are not selected are
                        // skipped even when they carry DRM data.
                        if (group.f[j]) {
                            val candidate = group.c.e[j].p
                            if (candidate != null) {
                                drmInitData = candidate
                                break@search
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    val sdkInt = v_2.a
                    val builder = metrics.j as PlaybackMetrics.Builder
                    var i = 0
                    // Scheme entries are checked in order, and the first UUID equal to r4.f_2.d, e
                    // or c gives 3, 2 or 6. Unmatched entries are skipped, and 1 is used when none
                    // match. For entries [other, e] the result is 2.
                    scan@ while (true) {
                        val scheme = if (i < drmInitData.e) {
                            when (drmInitData.b[i].c_3) {
                                r4.f_2.d -> 3
                                r4.f_2.e -> 2
                                r4.f_2.c -> 6
                                else -> {
                                    i++
                                    continue@scan
                                }
                            }
                        } else {
                            1
                        }
                        // Exactly one scheme value reaches the builder per track change, because
                        // the loop always ends at this break.
                        androidx.media3.common.util.b.y(builder, scheme)
                        break
                    }
                }
            }
            // metrics.z counts how many batches include event 1011.
            if (events.a.get(1011)) {
                metrics.z++
            }
            // A pending error, metrics.n, is turned into an (error code, sub-code) pair f0_2 by
            // cause type, reported once and then cleared.
            val error = metrics.n
            if (error != null) {
                val isManifestLoad = metrics.v == 4
                val errorCode = error.b_3
                // Error code 1001 is mapped to 20 before the cause is even looked at.
                val errorInfo = if (errorCode == 1001) {
                    f0_2(20, 0)
                } else {
                    val isRendererError = error.d == 1
                    val formatSupport = error.h
                    // The cause must be non-null for any other error code; a null cause throws
                    // NullPointerException here.
                    val cause = error.cause!!
                    if (cause is IOException) {
                        // A g0_2 cause yields 5, and its e field becomes the sub-code.
                        if (cause is g0_2) {
                            f0_2(5, cause.e)
                        } else if (cause !is j6.f0_2 && cause !is r4.y0_2) {
                            val isHttpError = cause is e0_2
                            // Causes that are neither e0_2 nor u0_2 are sorted by kind of failure
                            // here; those two types go to the network branch further down.
                            if (!isHttpError && cause !is u0_2) {
                                // Error code 1002 wins over every other check in this branch and
                                // yields 21.
                                if (errorCode == 1002) {
                                    f0_2(21, 0)
                                } else if (cause is w4.b) {
                                    val drmCause = cause.cause!!
                                    val sdkInt = v_2.a
                                    // On API 21 and up, a MediaDrmStateException's diagnostic text
                                    // is parsed into a sub-code. v_2.o of that sub-code maps 6002,
                                    // 6003, 6004 and 6005 to 24, 28, 25 and 26; any other value
                                    // gives 27. If v_2.o gives 6004, the pair is (25, sub-code).
                                    if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                                        val subCode = v_2.p(drmCause.diagnosticInfo)
                                        val code = when (v_2.o(subCode)) {
                                            6002 -> 24
                                            6003 -> 28
                                            6004 -> 25
                                            6005 -> 26
                                            else -> 27
                                        }
                                        f0_2(code, subCode)
                                    } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                                        f0_2(27, 0)
                                    } else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
                                        f0_2(24, 0)
                                    } else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
                                        f0_2(29, 0)
                                    } else if (drmCause is w4.i_2) {
                                        f0_2(23, 0)
                                    } else if (drmCause is w4.a_2) {
                                        f0_2(28, 0)
                                    } else {
                                        f0_2(30, 0)
                                    }
                                } else if (cause is a0_2 && cause.cause is FileNotFoundException) {
                                    val fileCause = cause.cause!!
                                    val errnoCause = fileCause.cause
                                    if (v_2.a >= 21 && errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                                        f0_2(32, 0)
                                    } else {
                                        f0_2(31, 0)
                                    }
                                } else {
                                    // Any other IOException in this branch yields 9.
                                    f0_2(9, 0)
                                }
                            } else if (o_2.c(metrics.a).d() == 1) {
                                f0_2(3, 0)
                            } else {
                                val networkCause = cause.cause
                                // Next the wrapped cause decides: an unknown host gives 6 and a
                                // socket timeout gives 7. An e0_2 with d equal to 1 gives 4, and
                                // anything else gives 8.
                                if (networkCause is UnknownHostException) {
                                    f0_2(6, 0)
                                } else if (networkCause is SocketTimeoutException) {
                                    f0_2(7, 0)
                                } else if (isHttpError && (cause as e0_2).d == 1) {
                                    f0_2(4, 0)
                                } else {
                                    f0_2(8, 0)
                                }
                            }
                        } else {
                            f0_2(if (isManifestLoad) 10 else 11, 0)
                        }
                    } else if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                        f0_2(35, 0)
                    } else if (isRendererError && formatSupport == 3) {
                        f0_2(15, 0)
                    } else if (isRendererError && formatSupport == 2) {
                        f0_2(23, 0)
                    } else if (cause is j5.o_2) {
                        // Decoder-related causes carry their own sub-code: for j5.o_2 and j5.j_2
                        // it is parsed from text by v_2.p. OutOfMemoryError shares code 14 with
                        // j5.j_2 but has sub-code 0.
                        f0_2(13, v_2.p(cause.e))
                    } else if (cause is j5.j_2) {
                        f0_2(14, v_2.p(cause.b))
                    } else if (cause is OutOfMemoryError) {
                        f0_2(14, 0)
                    } else if (cause is l_2) {
                        f0_2(17, cause.b)
                    } else if (cause is t4.m_2) {
                        f0_2(18, cause.b)
                    } else if (v_2.a >= 16 && cause is MediaCodec.CryptoException) {
                        val cryptoErrorCode = cause.errorCode
                        val code = when (v_2.o(cryptoErrorCode)) {
                            6002 -> 24
                            6003 -> 28
                            6004 -> 25
                            6005 -> 26
                            else -> 27
                        }
                        f0_2(code, cryptoErrorCode)
                    } else {
                        // Any cause that no branch matched yields 22 with sub-code 0.
                        f0_2(22, 0)
                    }
                }
                // Time since created is measured from metrics.d, the same base that the network
                // and state events use.
                val build = androidx.media3.exoplayer.analytics.y_2.e()
                    .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d)
                    .setErrorCode(errorInfo.a)
                    .setSubErrorCode(errorInfo.b)
                    .setException(error)
                    .build()
                metrics.c.reportPlaybackErrorEvent(build)
                metrics.A = true
                // Clearing n means the same error is not reported again on the next batch; A
                // records that something was reported.
                metrics.n = null
            }
            // When the tracks change and at least one of the three kinds is present, each kind
            // that has disappeared has its stored format reset to null and reported: the r slot
            // with type 1, s with 0 and t with 2.
            if (events.a.get(2)) {
                val exoPlayer = player as r4.u_2
                exoPlayer.j0()
                val tracks = exoPlayer.d0.i.d
                val hasVideo = tracks.a(2)
                val hasAudio = tracks.a(1)
                val hasText = tracks.a(3)
                // If none of the three kinds is present, the stored formats are left as they are.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !v_2.a(metrics.r, null)) {
                        val reason = if (metrics.r == null) 1 else 0
                        metrics.r = null
                        metrics.e(1, elapsedRealtime, null, reason)
                    }
                    if (!hasAudio && !v_2.a(metrics.s, null)) {
                        val reason = if (metrics.s == null) 1 else 0
                        metrics.s = null
                        metrics.e(0, elapsedRealtime, null, reason)
                    }
                    if (!hasText && !v_2.a(metrics.t, null)) {
                        val reason = if (metrics.t == null) 1 else 0
                        metrics.t = null
                        metrics.e(2, elapsedRealtime, null, reason)
                    }
                }
            }
            // The pending r-slot format from invoke is applied when metrics.a accepts it. If its s
            // field is -1, o stays pending and is checked again on the next batch.
            if (metrics.a(metrics.o)) {
                val format = metrics.o!!.c_3 as c0_2
                if (format.s != -1) {
                    if (!v_2.a(metrics.r, format)) {
                        val reason = if (metrics.r == null) 1 else 0
                        // A change report is sent only when the format differs from the one
                        // stored; the reason is 1 when nothing was stored before and 0 otherwise.
                        metrics.r = format
                        metrics.e(1, elapsedRealtime, format, reason)
                    }
                    metrics.o = null
                }
            }
            // The pending s-slot and t-slot formats follow the same steps with no -1 check, and
            // each is cleared once it is accepted.
            if (metrics.a(metrics.p)) {
                val format = metrics.p!!.c_3 as c0_2
                if (!v_2.a(metrics.s, format)) {
                    val reason = if (metrics.s == null) 1 else 0
                    metrics.s = format
                    metrics.e(0, elapsedRealtime, format, reason)
                }
                metrics.p = null
            }
            if (metrics.a(metrics.q)) {
                val format = metrics.q!!.c_3 as c0_2
                if (!v_2.a(metrics.t, format)) {
                    val reason = if (metrics.t == null) 1 else 0
                    metrics.t = format
                    metrics.e(2, elapsedRealtime, format, reason)
                }
                metrics.q = null
            }
            // Map the current connection type to a network type for the metrics event.
            val networkType = when (o_2.c(metrics.a).d()) {
                0 -> 0
                1 -> 9
                2 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                7 -> 3
                9 -> 8
                10 -> 7
                else -> 1
            }
            // A network event is sent only when the mapped type differs from the last one
            // reported, which is stored in metrics.m.
            if (networkType != metrics.m) {
                metrics.m = networkType
                metrics.c.reportNetworkEvent(
                    androidx.media3.exoplayer.analytics.y_2.d().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build()
                )
            }
            // j0() is called on the player before each read of its d0 state in this method.
            val exoPlayer = player as r4.u_2
            exoPlayer.j0()
            // u stays set only while the player state is 2; any other state clears it.
            if (exoPlayer.d0.e != 2) {
                metrics.u = false
            }
            exoPlayer.j0()
            // w is cleared when the player has no error in f, and it is set when event 10 arrives
            // while f holds an error.
            if (exoPlayer.d0.f == null) {
                metrics.w = false
            } else if (events.a.get(10)) {
                metrics.w = true
            }
            exoPlayer.j0()
            val playbackState = exoPlayer.d0.e
            // The state is chosen in priority order: u gives 5 and w gives 13. Player state 4
            // gives 11. State 2 gives 2 right after states 0 or 2, otherwise 7 when U() is false,
            // else 10 or 6 by d0.m. State 3 gives 4, 9 or 3 the same way. State 1 gives 12 unless
            // the last state is 0, and otherwise the last state is kept. For example, state 3 with
            // U() true and m equal to 0 gives 3.
            val newState: Int = if (metrics.u) {
                5
            } else if (metrics.w) {
                13
            } else if (playbackState == 4) {
                11
            } else if (playbackState == 2) {
                val previous = metrics.l
                if (previous != 0 && previous != 2) {
                    if (!exoPlayer.U()) {
                        7
                    } else {
                        exoPlayer.j0()
                        if (exoPlayer.d0.m != 0) 10 else 6
                    }
                } else {
                    2
                }
            } else if (playbackState == 3) {
                if (!exoPlayer.U()) {
                    4
                } else {
                    exoPlayer.j0()
                    if (exoPlayer.d0.m != 0) 9 else 3
                }
            } else if (playbackState == 1 && metrics.l != 0) {
                12
            } else {
                metrics.l
            }
            // A state event is sent only on change, and A is set so the change is recorded.
            if (metrics.l != newState) {
                metrics.l = newState
                metrics.A = true
                metrics.c.reportPlaybackStateEvent(
                    androidx.media3.exoplayer.analytics.y_2.j().setState(metrics.l)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.d).build()
                )
            }
            // Event 1028 clears the current session and removes every session, notifying those
            // with e set; here a missing listener d is skipped instead of throwing.
            if (events.a.get(1028)) {
                val sessions = metrics.b_3
                val eventTime = eventArray.get(1028)
                synchronized(sessions) {
                    sessions.f = null
                    val iterator = sessions.c.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as s4.f_2
                        iterator.remove()
                        if (session.e) {
                            sessions.d?.d(eventTime, session.a)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does the same steps as d for the je listener and an x_2 player, with these differences.
     * Removing the current session calls sessions.a instead of clearing a field. Reports go
     * through executor b_3 as hd.g_2 tasks with 24, 20 or 23. A pending format keeps its own
     * reason, and previous state 12 counts as a fresh start.
     */
    override fun b(listener: Any?, events: n_2) {
        val collector = target as je.f_2
        val player = payload as o0_2
        val playbackListener = listener as je.b

        val eventTimes = collector.f
        val eventArray = SparseArray<je.a_2>(events.a.size())
        for (i in 0 until events.a.size()) {
            val eventId = events.a(i)
            eventArray.append(eventId, eventTimes.get(eventId) as je.a_2)
        }
        val metrics = playbackListener as je.i_2
        if (events.a.size() != 0) {
            for (i in 0 until events.a.size()) {
                val eventId = events.a(i)
                val eventTime = eventArray.get(eventId)
                when (eventId) {
                    0 -> {
                        val sessions = metrics.c
                        synchronized(sessions) {
                            // As in d, the session listener must be set; a null d throws here,
                            // before any session is removed.
                            sessions.d!!
                            val previous = sessions.e
                            sessions.e = eventTime.b
                            val iterator = sessions.c.values.iterator()
                            while (iterator.hasNext()) {
                                val session = iterator.next() as je.g_2
                                if (session.b(previous, sessions.e) && !session.a(eventTime)) continue
                                iterator.remove()
                                if (session.e) {
                                    if (session.a == sessions.f) {
                                        // sessions.a(session) receives the removed current
                                        // session, where d only set f to null.
                                        sessions.a(session)
                                    }
                                    sessions.d.d(eventTime, session.a)
                                }
                            }
                            sessions.d(eventTime)
                        }
                    }
                    11 -> {
                        val sessions = metrics.c
                        val reason = metrics.l
                        synchronized(sessions) {
                            sessions.d!!
                            val isDefaultReason = reason == 0
                            val iterator = sessions.c.values.iterator()
                            while (iterator.hasNext()) {
                                val session = iterator.next() as je.g_2
                                if (session.a(eventTime)) {
                                    iterator.remove()
                                    if (session.e) {
                                        val isCurrent = session.a == sessions.f
                                        if (isDefaultReason && isCurrent) {
                                            val sessionFlag = session.f
                                        }
                                        if (isCurrent) {
                                            // The current session is handed to sessions.a here
                                            // too, before the removal is reported through d.d.
                                            sessions.a(session)
                                        }
                                        sessions.d.d(eventTime, session.a)
                                    }
                                }
                            }
                            sessions.d(eventTime)
                        }
                    }
                    else -> metrics.c.e(eventTime)
                }
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (events.a.get(0)) {
                val eventTime = eventArray.get(0)
                if (metrics.k != null) {
                    metrics.c(eventTime.b, eventTime.d)
                }
            }
            // The tracks come from V() on the x_2 player, with no j0 call first; selection flags
            // are in group.e and formats in group.b.d.
            if (events.a.get(2) && metrics.k != null) {
                val iterator = (player as x_2).V().a.listIterator(0)
                var drmInitData: DrmInitData? = null
                search@ while (iterator.hasNext()) {
                    val group = iterator.next() as be.y0_2
                    for (j in 0 until group.a) {
                        if (group.e[j]) {
                            val candidate = group.b.d[j].r
                            if (candidate != null) {
                                drmInitData = candidate
                                break@search
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    val builder = metrics.k as PlaybackMetrics.Builder
                    var i = 0
                    scan@ while (true) {
                        // Same scan as in d, using the be.g_2 UUIDs: d, e and c give 3, 2 and 6,
                        // and 1 is used when none match.
                        val scheme = if (i < drmInitData.e) {
                            when (drmInitData.b[i].c_3) {
                                be.g_2.d -> 3
                                be.g_2.e -> 2
                                be.g_2.c -> 6
                                else -> {
                                    i++
                                    continue@scan
                                }
                            }
                        } else {
                            1
                        }
                        androidx.media3.common.util.b.y(builder, scheme)
                        break
                    }
                }
            }
            if (events.a.get(1011)) {
                // metrics.A counts how many batches include event 1011.
                metrics.A++
            }
            val error = metrics.o
            if (error != null) {
                val isManifestLoad = metrics.w == 4
                val errorCode = error.b
                val errorInfo = if (errorCode == 1001) {
                    f0_2(20, 0)
                } else {
                    val isRendererError = error.d == 1
                    val formatSupport = error.h
                    val cause = error.cause!!
                    if (cause is IOException) {
                        if (cause is ge.v_2) {
                            f0_2(5, cause.e)
                        } else if (cause !is u_2 && cause !is h0_2) {
                            val isHttpError = cause is t_2
                            if (!isHttpError && cause !is ge.c0_2) {
                                if (errorCode == 1002) {
                                    f0_2(21, 0)
                                } else if (cause is ne.c) {
                                    val drmCause = cause.cause!!
                                    // Unlike d, a MediaDrmStateException is mapped here with no
                                    // API level check; only the reset exception needs API 23.
                                    if (drmCause is MediaDrm.MediaDrmStateException) {
                                        val subCode = y_2.w(drmCause.diagnosticInfo)
                                        val code = when (y_2.v(subCode)) {
                                            6002 -> 24
                                            6003 -> 28
                                            6004 -> 25
                                            6005 -> 26
                                            else -> 27
                                        }
                                        f0_2(code, subCode)
                                    } else if (y_2.a >= 23 && drmCause is MediaDrmResetException) {
                                        f0_2(27, 0)
                                    } else if (drmCause is NotProvisionedException) {
                                        f0_2(24, 0)
                                    } else if (drmCause is DeniedByServerException) {
                                        f0_2(29, 0)
                                    } else if (drmCause is ne.k_2) {
                                        f0_2(23, 0)
                                    } else if (drmCause is ne.a_2) {
                                        f0_2(28, 0)
                                    } else {
                                        f0_2(30, 0)
                                    }
                                } else if (cause is q_2 && cause.cause is FileNotFoundException) {
                                    val fileCause = cause.cause!!
                                    val errnoCause = fileCause.cause
                                    // The EACCES check has no API level guard here.
                                    if (errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                                        f0_2(32, 0)
                                    } else {
                                        f0_2(31, 0)
                                    }
                                } else {
                                    f0_2(9, 0)
                                }
                            } else if (ee.q_2.a(metrics.a).b() == 1) {
                                f0_2(3, 0)
                            } else {
                                val networkCause = cause.cause
                                if (networkCause is UnknownHostException) {
                                    f0_2(6, 0)
                                } else if (networkCause is SocketTimeoutException) {
                                    f0_2(7, 0)
                                } else if (isHttpError && (cause as t_2).d == 1) {
                                    f0_2(4, 0)
                                } else {
                                    f0_2(8, 0)
                                }
                            }
                        } else {
                            f0_2(if (isManifestLoad) 10 else 11, 0)
                        }
                    } else if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                        f0_2(35, 0)
                    } else if (isRendererError && formatSupport == 3) {
                        f0_2(15, 0)
                    } else if (isRendererError && formatSupport == 2) {
                        f0_2(23, 0)
                    } else if (cause is re.m_2) {
                        f0_2(13, y_2.w(cause.e))
                    } else if (cause is re.k_2) {
                        // For re.k_2 the sub-code is the cause's b field used as is, not parsed
                        // from text.
                        f0_2(14, cause.b)
                    } else if (cause is OutOfMemoryError) {
                        f0_2(14, 0)
                    } else if (cause is ke.i_2) {
                        f0_2(17, cause.b)
                    } else if (cause is ke.k_2) {
                        f0_2(18, cause.b)
                    } else if (cause is MediaCodec.CryptoException) {
                        val cryptoErrorCode = cause.errorCode
                        val code = when (y_2.v(cryptoErrorCode)) {
                            6002 -> 24
                            6003 -> 28
                            6004 -> 25
                            6005 -> 26
                            else -> 27
                        }
                        f0_2(code, cryptoErrorCode)
                    } else {
                        f0_2(22, 0)
                    }
                }
                // Time since created is measured from metrics.e in this listener.
                val build = androidx.media3.exoplayer.analytics.y_2.e()
                    .setTimeSinceCreatedMillis(elapsedRealtime - metrics.e)
                    .setErrorCode(errorInfo.a)
                    .setSubErrorCode(errorInfo.b)
                    .setException(error)
                    .build()
                val executor = metrics.b_3
                // The built event is wrapped in an hd.g_2 task and passed to executor b_3 instead
                // of being reported on this call's stack.
                val runnable = hd.g_2(metrics, build, 24)
                executor.execute(runnable)
                metrics.B = true
                // o is cleared after the error is handed off, so the same error is not sent twice.
                metrics.o = null
            }
            if (events.a.get(2)) {
                val tracks = (player as x_2).V()
                val hasVideo = tracks.a(2)
                val hasAudio = tracks.a(1)
                val hasText = tracks.a(3)
                if (hasVideo || hasAudio || hasText) {
                    // Only slots that still hold a format are reset, and each reset is reported
                    // with a null format.
                    if (!hasVideo && metrics.s != null) {
                        val reason = if (metrics.s == null) 1 else 0
                        metrics.s = null
                        metrics.e(1, elapsedRealtime, null, reason)
                    }
                    if (!hasAudio && metrics.t != null) {
                        val reason = if (metrics.t == null) 1 else 0
                        metrics.t = null
                        metrics.e(0, elapsedRealtime, null, reason)
                    }
                    if (!hasText && metrics.u != null) {
                        val reason = if (metrics.u == null) 1 else 0
                        metrics.u = null
                        metrics.e(2, elapsedRealtime, null, reason)
                    }
                }
            }
            // When the pending format's v is -1, p is left in place for a later batch. Otherwise
            // the reason is the pending one, except that a first format with pending reason 0
            // reports 1. For example, the first format with reason 0 reports 1, and a later change
            // with reason 0 reports 0.
            if (metrics.a(metrics.p)) {
                val pending = metrics.p!!
                val format = pending.d as io.bidmachine.media3.common.b
                if (format.v != -1) {
                    val pendingReason = pending.c_3
                    if (!Objects.equals(metrics.s, format)) {
                        val reason = if (metrics.s == null && pendingReason == 0) 1 else pendingReason
                        metrics.s = format
                        metrics.e(1, elapsedRealtime, format, reason)
                    }
                    metrics.p = null
                }
            }
            // The q and r slots follow the same reason rule with no -1 check, and each is cleared
            // once it is accepted.
            if (metrics.a(metrics.q)) {
                val pending = metrics.q!!
                val format = pending.d as io.bidmachine.media3.common.b
                val pendingReason = pending.c_3
                if (!Objects.equals(metrics.t, format)) {
                    val reason = if (metrics.t == null && pendingReason == 0) 1 else pendingReason
                    metrics.t = format
                    metrics.e(0, elapsedRealtime, format, reason)
                }
                metrics.q = null
            }
            if (metrics.a(metrics.r)) {
                val pending = metrics.r!!
                val format = pending.d as io.bidmachine.media3.common.b
                val pendingReason = pending.c_3
                if (!Objects.equals(metrics.u, format)) {
                    val reason = if (metrics.u == null && pendingReason == 0) 1 else pendingReason
                    metrics.u = format
                    metrics.e(2, elapsedRealtime, format, reason)
                }
                metrics.r = null
            }
            // Map the current connection type to a network type for the metrics event.
            val networkType = when (ee.q_2.a(metrics.a).b()) {
                0 -> 0
                1 -> 9
                2 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                7 -> 3
                9 -> 8
                10 -> 7
                else -> 1
            }
            if (networkType != metrics.n) {
                metrics.n = networkType
                val event = androidx.media3.exoplayer.analytics.y_2.d().setNetworkType(networkType)
                    .setTimeSinceCreatedMillis(elapsedRealtime - metrics.e).build()
                val executor2 = metrics.b_3
                val runnable2 = hd.g_2(metrics, event, 20)
                executor2.execute(runnable2)
            }
            val exoPlayer = player as x_2
            // v stays set only while Z() reports state 2.
            if (exoPlayer.Z() != 2) {
                metrics.v = false
            }
            // v0() is called on the player before its j0 error field f is read.
            exoPlayer.v0()
            if (exoPlayer.j0.f == null) {
                metrics.x = false
            } else if (events.a.get(10)) {
                metrics.x = true
            }
            val playbackState = exoPlayer.Z()
            val newState: Int = if (metrics.v) {
                5
            } else if (metrics.x) {
                13
            } else if (playbackState == 4) {
                11
            } else if (playbackState == 2) {
                val previous = metrics.m
                // Previous states 0, 2 and 12 all count as a fresh start here, so they yield 2.
                if (previous != 0 && previous != 2 && previous != 12) {
                    if (!exoPlayer.Y()) {
                        7
                    } else {
                        exoPlayer.v0()
                        if (exoPlayer.j0.n != 0) 10 else 6
                    }
                } else {
                    2
                }
            } else if (playbackState == 3) {
                if (!exoPlayer.Y()) {
                    4
                } else {
                    exoPlayer.v0()
                    if (exoPlayer.j0.n != 0) 9 else 3
                }
            } else if (playbackState != 1 || metrics.m == 0) {
                metrics.m
            } else {
                12
            }
            if (metrics.m != newState) {
                metrics.m = newState
                metrics.B = true
                val event = androidx.media3.exoplayer.analytics.y_2.j().setState(metrics.m)
                    .setTimeSinceCreatedMillis(elapsedRealtime - metrics.e).build()
                val executor3 = metrics.b_3
                val runnable3 = hd.g_2(metrics, event, 23)
                executor3.execute(runnable3)
            }
            if (events.a.get(1028)) {
                val sessions = metrics.c
                val eventTime = eventArray.get(1028)
                synchronized(sessions) {
                    // The current session, if there is one, is passed to sessions.a before all
                    // sessions are removed.
                    val currentId = sessions.f
                    if (currentId != null) {
                        val current = sessions.c.get(currentId) as je.g_2
                        sessions.a(current)
                    }
                    val iterator = sessions.c.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as je.g_2
                        iterator.remove()
                        if (session.e) {
                            sessions.d?.d(eventTime, session.a)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 21 deletes events by id; any other kind records drop counts per transport. Both return
     * null.
     */
    override fun execute(): Any? {
        when (kind) {
            21 -> {
                val store = (target as m4.f_2).c as n4.g_2
                val eventIds = payload as Iterable<*>
                // An empty id list runs no statement at all.
                if (eventIds.iterator().hasNext()) {
                    // n4.g_2.l turns the ids into the list text that follows "in".
                    val sql = "DELETE FROM events WHERE _id in " + n4.g_2.l(eventIds)
                    store.d().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                // Each entry of the payload map is a transport name with an Int count. For
                // example, {"a" to 2} becomes i(2, INVALID_PAYLOD, "a") on the uploader's i store.
                val uploader = target as m4.f_2
                for (entry in (payload as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = j4.c.INVALID_PAYLOD
                    val transportName = entry.key as String
                    (uploader.i as n4.g_2).i(count, reason, transportName)
                }
                return null
            }
        }
    }

    /**
     * Stores a pending format for a load event, to be applied by b (kind 19) or d (other kinds) on
     * a later batch. loadData.b picks the slot: 0 or 2 go to the first slot, 1 to the second and 3
     * to the third; other values store nothing.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            19 -> {
                val listener = o as je.b
                val metrics = listener as je.i_2
                val eventTime = target as je.a_2
                val periodId = eventTime.d
                // Without a period id no session id can be derived, so nothing is stored.
                if (periodId != null) {
                    val loadData = payload as ve.y_2
                    // The load data must carry a format; a null format throws
                    // NullPointerException.
                    val format = loadData.c!!
                    // The session id comes from the session store, using the event time's b and
                    // the period id.
                    val sessionId = metrics.c.c(eventTime.b, periodId)
                    val pending = bi.q_2(format, loadData.d, sessionId)
                    when (loadData.b) {
                        0, 2 -> metrics.p = pending
                        1 -> metrics.q = pending
                        3 -> metrics.r = pending
                        else -> {}
                    }
                }
            }
            else -> {
                val listener = o as s4.b
                val metrics = listener as s4.h_2
                val eventTime = target as s4.a_2
                val periodId = eventTime.d
                if (periodId != null) {
                    val loadData = payload as v5.t_2
                    val format = loadData.c!!
                    // The same steps for the s4 listener, which uses b_3.b for the session id and
                    // ie.e0_2 for the pending record.
                    val sessionId = metrics.b_3.b(eventTime.b, periodId)
                    val pending = ie.e0_2(format, sessionId, 29)
                    when (loadData.b) {
                        0, 2 -> metrics.o = pending
                        1 -> metrics.p = pending
                        3 -> metrics.q = pending
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * On an OK response the purchase is reported unless a preference stored under its purchase
     * token is already true. Any other code is logged on the listener, if there is one.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val billing = target as billing.BillingManager
            val callback = billing.listener
            val purchase = payload as Purchase
            if (callback != null) {
                purchase.toString()
                e1.a_2.a
            }
            val purchaseToken = purchase.purchaseToken

            val defaultPreferences = prefs.Prefs.preferences
            val sharedPreferences = defaultPreferences
            // The purchase token is the preference key; a missing key reads as false, so a
            // purchase with no stored flag is reported.
            if (!sharedPreferences.getBoolean(purchaseToken, false)) {
                billing.reportPurchase(purchase)
            }
        } else {
            // On failure, the response code and debug message go to logError, and the listener
            // must be an IAPActivity for that cast to work.
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            val billing = target as billing.BillingManager
            val callback = billing.listener
            if (callback != null) {
                val activity = callback as IAPActivity
                activity.logError(responseCode, debugMessage)
            }
        }
    }

    /**
     * The only work done is the cast of target, which throws if target is not w_2; proxy is never
     * used, so the page gets no reply.
     */
    override fun onPostMessage(
        view: WebView,
        compat: WebMessageCompat,
        uri: Uri,
        isMainFrame: Boolean,
        proxy: JavaScriptReplyProxy
    ) {
        // Messages are accepted but not handled.
        val ok = target as w_2
    }

    /**
     * Passes the token, which may be null, and the signal listener to the adapter's static helper.
     */
    override fun onUnityAdsTokenReady(s: String?) {
        val adapter = target as UnityAdsMediationAdapter
        val listener = payload as MaxSignalCollectionListener
        UnityAdsMediationAdapter.a(adapter, listener, s)
    }

    /**
     * Passes the ad unit id held in payload, along with the earned reward item, to the adapter's
     * static helper.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        val adapter = target as GoogleMediationAdapter
        val adUnitId = payload as String
        GoogleMediationAdapter.a(adapter, adUnitId, item)
    }

    /**
     * Sends the target and the status held in payload to d.a.
     */
    override fun a() {
        val source = target as com.five_corp.ad.internal.context.b
        val status = payload as com.five_corp.ad.internal.context.h_2
        d.a(source, status)
    }

    override fun a(mediationStatus: com.five_corp.ad.internal.context.h_2) {
        (target as AdLoader).a(payload as com.five_corp.ad.h_2, mediationStatus)
    }

    /**
     * Sends the collected signal s, with the callback held in payload, to the loader's b method.
     */
    override fun a(s: s) {
        val loader = target as AdLoader
        val callback = payload as AdLoader.CollectSignalCallback
        loader.b(callback, s)
    }

    /**
     * Passes the record to g_2.a along with the downloader and the latch held in payload.
     */
    override fun a(record: com.mbridge.msdk.config.component.load.downloader.database.b) {
        val countDownLatch = payload as CountDownLatch
        val downloader = target as com.mbridge.msdk.config.component.load.downloader.core.g_2
        com.mbridge.msdk.config.component.load.downloader.core.g_2.a(downloader, countDownLatch, record)
    }

    /**
     * Builds one override entry per track in the group, in track order. Kind 7 first finds a pixel
     * limit from the viewport; other kinds build h6.j_2 entries using the String payload.
     */
    override fun a(rendererIndex: Int, trackGroup: y0_2, formatSupport: IntArray): d2_2 {
        when (kind) {
            7 -> {
                // payload holds one support value for each renderer, and rendererIndex selects
                // this renderer's value.
                val rendererSupport = (payload as IntArray)[rendererIndex]
                val params = target as h6.g_2
                val viewportWidth = params.j
                val viewportHeight = params.k
                val maxPixels: Int
                // Without a full viewport size, every track counts as within it.
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    var smallest = Int.MAX_VALUE
                    for (i in 0 until trackGroup.b_3) {
                        val format = trackGroup.e[i]
                        val width = format.r
                        if (width > 0) {
                            val height = format.s
                            if (height > 0) {
                                val maxWidth: Int
                                val maxHeight: Int
                                // When params.l is set and the format's orientation differs from
                                // the viewport's, the viewport sides are swapped. For example, a
                                // 1080x1920 format in a 1920x1080 viewport is fitted into
                                // 1080x1920.
                                if (params.l && (width > height) != (viewportWidth > viewportHeight)) {
                                    maxHeight = viewportWidth
                                    maxWidth = viewportHeight
                                } else {
                                    maxWidth = viewportWidth
                                    maxHeight = viewportHeight
                                }
                                // Largest size with the format's aspect ratio that fits the viewport.
                                val point = if (width * maxHeight >= height * maxWidth) {
                                    // For a 1920x1080 viewport and a 1280x720 format, 1280*1080
                                    // equals 720*1920, so the point is (1920, 1382400/1280) =
                                    // (1920, 1080).
                                    Point(maxWidth, v_2.g(height * maxWidth, width))
                                } else {
                                    Point(v_2.g(width * maxHeight, height), maxHeight)
                                }
                                val area = format.r * height

                                // A format qualifies when both sides reach 98% of the fitted size,
                                // truncated to Int, and the smallest qualifying area wins. In the
                                // example, 1280 is below 1881, so it does not qualify; a 1920x1080
                                // format qualifies with area 2073600.
                                if (format.r >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && area < smallest) {
                                    smallest = area
                                }
                            }
                        }
                    }
                    // If no format qualifies, smallest stays Int.MAX_VALUE, so every track later
                    // counts as within the viewport.
                    maxPixels = smallest
                } else {
                    maxPixels = Int.MAX_VALUE
                }
                val builder = a9.y0_2.r()
                for (i in 0 until trackGroup.b_3) {
                    val pixelCount = trackGroup.e[i].b()
                    // A track with an unknown pixel count of -1 counts as within the viewport only
                    // when there is no limit.
                    val withinViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val curTrackSupport = formatSupport[i]
                    // Each entry gets the track index, both support values and the viewport
                    // result, so later selection can use them.
                    val overrideInfo = m_2(rendererIndex, trackGroup, i, params, curTrackSupport, rendererSupport, withinViewport)
                    builder.a(overrideInfo)
                }
                return builder.i()
            }
            else -> {
                val builder = a9.y0_2.r()
                for (i in 0 until trackGroup.b_3) {
                    val curTrackSupport = formatSupport[i]
                    val params = target as h6.g_2
                    val param = payload as String
                    // h6.j_2 gets the same track data plus the String payload, but no viewport
                    // result.
                    val trackInfo = h6.j_2(rendererIndex, trackGroup, i, params, curTrackSupport, param)
                    builder.a(trackInfo)
                }
                return builder.i()
            }
        }
    }
}
