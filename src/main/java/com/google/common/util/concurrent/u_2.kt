/*
 * Runs one of many unrelated background jobs, picked by the integer b_3 fixed at construction,
 * with the two untyped slots c_3 and d_3 holding the objects each branch casts back to the types
 * it needs. Some branches chain into new instances of this class: kind 5 accepts sockets and
 * submits a kind 4 instance for each connection, and kind 3 posts a kind 2 instance onto an image
 * view. Kind 11 runs initializeMeasurement, an ordered startup that builds measurement components,
 * refuses to initialize any of them twice, counts them, resolves app identity and applies default
 * consent before scheduling later work. Kind 25 is a drain loop that keeps replacing c_3 with the
 * next queued task, and any kind outside 0 to 28, including the 29 set by the session constructor,
 * completes a media session and calls its callback.
 */
package com.google.common.util.concurrent

import android.app.Service
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.Surface

import androidx.core.content.ContextCompat

import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.google.android.gms.cast.internal.zza
import com.google.android.gms.cast.internal.zzab
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.wrappers.InstantApps
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.internal.measurement.zzbr
import com.google.android.gms.internal.measurement.zzcy
import com.google.android.gms.internal.measurement.zzih
import com.google.android.gms.internal.measurement.zzqr
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzai
import com.google.android.gms.measurement.internal.zzov
import com.google.android.gms.measurement.internal.zzw
import com.google.android.gms.tasks.TaskCompletionSource
import com.opensource.svgaplayer.SVGAImageView
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView

import ik.c1

import io.bidmachine.n2_2

import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.security.SecureRandom
import java.util.Arrays
import java.util.EnumMap
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.EmptyCoroutineContext

import app.bridge.a2_2
import app.bridge.b1
import app.bridge.b3_2
import app.bridge.d2_2
import app.bridge.e4_2
import app.bridge.g1_2
import app.bridge.g3_2
import app.bridge.i2_2
import app.bridge.j3_2
import app.bridge.k2_2
import app.bridge.k3
import app.bridge.l0
import app.bridge.l4_2
import app.bridge.m1_2
import app.bridge.n0_2
import app.bridge.o3_2
import app.bridge.p2_2
import app.bridge.t1_2
import app.bridge.u0_2
import app.bridge.u2_2
import app.bridge.v1
import app.bridge.w1
import app.bridge.x2
import app.bridge.y1
import app.bridge.z1_2

import org.json.JSONObject

/**
 * The operands are untyped, so a wrong pair for a kind is not caught at construction; it fails
 * with ClassCastException only when run reaches that branch's cast. Only c_3 is mutable, and only
 * kind 25 writes to it after construction.
 */
class u_2 : Runnable {
    /**
     * Selects the branch in run; values 0 to 28 each have their own branch, and every other value
     * falls through to the media-session completion branch.
     */
    @JvmField val b_3: Int
    /**
     * Declared var because the kind 25 drain loop stores each next task here before running it.
     */
    @JvmField var c_3: Any?
    @JvmField val d_3: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        // Plain order: the first argument becomes c_3 and the second becomes d_3.
        b_3 = kind
        c_3 = first
        d_3 = second
    }

    /**
     * The Boolean only tells this overload apart from the three-argument one and is never read;
     * note the reversed order, so u_2(server, false, socket, 4) stores the socket in c_3 and the
     * server in d_3, which is what kind 4 expects.
     */
    constructor(second: Any?, swapped: Boolean, first: Any?, kind: Int) {
        b_3 = kind
        d_3 = second
        c_3 = first
    }

    /**
     * Fixes the kind at 10; otherReferrer is accepted but ignored, the service goes to c_3 and the
     * referrer to d_3.
     */
    constructor(referrer: b1?, service: zzbr?, otherReferrer: b1?) {
        b_3 = 10
        c_3 = service
        d_3 = referrer
    }

    /**
     * Kind 29 has no branch of its own, so run takes the else branch, which reads the session from
     * c_3 and its optional completion callback from d_3.
     */
    constructor(session: t.a_2) {
        b_3 = 29
        c_3 = session
        d_3 = session.o
    }

    /**
     * Each branch casts c_3 and d_3 to the types its producer stored; a kind paired with the wrong
     * operands throws ClassCastException here rather than at construction.
     */
    override fun run() {
        when (b_3) {
            0 -> {
                // Kind 0 delivers the outcome of a future to a callback exactly once: either
                // onFailure or onSuccess is called, never both.
                val future = c_3 as a0_2
                val callback = d_3 as t_2
                // A fast path for e9.a_2 futures: a non-null failure is reported without going
                // through ll.l_2.u, and a null result falls through to the general path.
                if (future is e9.a_2) {
                    val fail = future.tryInternalFastPathGetFailure()
                    if (fail != null) {
                        callback.onFailure(fail)
                        return
                    }
                }
                val value: Any?
                try {
                    // An ExecutionException is unwrapped so the callback sees the task's own
                    // cause; any other Throwable, including cancellation, is passed on as it is.
                    value = ll.l_2.u(future)
                } catch (ee: ExecutionException) {
                    callback.onFailure(ee.cause)
                    return
                } catch (it: Throwable) {
                    callback.onFailure(it)
                    return
                }
                // Called outside the try, so an exception thrown by onSuccess propagates out of
                // run instead of being reported back as a failure of the future.
                callback.onSuccess(value)
            }
            1 -> {
                // Kind 1 runs the wrapped task as a thread body, optionally under a strict network
                // policy.
                val factoryRef = d_3 as e0.a_2
                // When e is set, the installed policy kills the process on any network access from
                // this thread, so the wrapped task must not touch the network.
                if (factoryRef.e) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    (c_3 as Runnable).run()
                } catch (it: Throwable) {
                    // Every Throwable from the task is handed to factoryRef.d.i, so none of them
                    // escapes run.
                    factoryRef.d.i(it)
                }
            }
            2 -> {
                // Kind 2 runs on the view's thread (kind 3 posts it there) and copies the view's h
                // flag into the movie before handing the movie to the view.
                val view = c_3 as SVGAImageView
                val viewFlag = view.h
                val movie = d_3 as eb.t_2
                movie.a = viewFlag
                view.setVideoItem(movie)
                // The drawable can be null, in which case the scale type is not copied; view.e()
                // then runs only when the view's i flag is set.
                val drawable = SVGAImageView.a(view)
                if (drawable != null) {
                    drawable.c_3 = view.scaleType
                }
                if (view.i) view.e()
            }
            3 -> {
                // Kind 3 is a load listener callback: the view is held through listener.b, and if
                // that reference yields null, or the listener itself is null, nothing happens.
                val listener = c_3 as eb.j_2?
                if (listener != null) {
                    val movie = d_3 as eb.t_2
                    val view = listener.b.get() as SVGAImageView?
                    if (view != null) {
                        // Uses View.post so the view is updated by a kind 2 task on the UI thread
                        // instead of on the thread that finished loading.
                        view.post(u_2(view, movie, 2))
                    }
                }
            }
            4 -> {
                // Kind 4 serves one accepted proxy connection: it parses the request, answers a
                // "ping" request directly and routes any other URL to the client returned by
                // server.j.
                val socket = c_3 as Socket
                val server = d_3 as f1.d
                val pinger = server.g as bi.q_2
                try {
                    val request = f1.b.a(socket.getInputStream())
                    val url = com.bumptech.glide.d.p(request.a)
                    // The parsed request path is compared against the literal "ping" after
                    // conversion by com.bumptech.glide.d.p; every other value is treated as a URL
                    // to serve.
                    if ("ping" == url) {
                        bi.q_2.e(socket)
                    } else {
                        server.j(url).c(request, socket)
                    }
                } catch (ex: SocketException) {
                } catch (e: f1.i_2) {
                    // Errors are wrapped in f1.i_2 only to build a log message, which is skipped
                    // when empty; a SocketException, such as a client disconnecting, is dropped
                    // silently.
                    val err = f1.i_2("Error processing request", e).message
                    if (!TextUtils.isEmpty(err)) Log.e("HttpProxyCacheServer error", err)
                } catch (ex: IOException) {
                    val err = f1.i_2("Error processing request", ex).message
                    if (!TextUtils.isEmpty(err)) Log.e("HttpProxyCacheServer error", err)
                } finally {
                    // Runs on every path, including the silent SocketException case, so the
                    // per-socket cleanup and the connection-count log happen once for each socket.
                    f1.d.o(socket)
                    ce.d.C("Opened connections: " + server.k())
                }
            }
            5 -> {
                (c_3 as CountDownLatch).countDown()
                // Kind 5 is the accept loop; the latch is counted down first so the thread that
                // started the server can continue once the loop is about to start.
                val server = d_3 as f1.d
                try {
                    while (!Thread.currentThread().isInterrupted) {
                        // accept blocks until a client connects; each socket is then handed to the
                        // server's executor as a new kind 4 task, so one slow client does not hold
                        // up the loop.
                        val socket = (server.e as ServerSocket).accept()
                        (server.c_3 as ExecutorService).submit(u_2(server, false, socket, 4))
                    }
                } catch (ex: IOException) {
                    // Any IOException ends the loop for good; it is logged and the thread returns.
                    val err = f1.i_2("Error during waiting connection", ex).message
                    if (!TextUtils.isEmpty(err)) Log.e("HttpProxyCacheServer error", err)
                }
            }
            // Kind 6 forwards the c_3 value to the a.a of the object held in d_3.
            6 -> {
                (d_3 as ij.e_2).a.a(c_3 as ij.k_2)
            }
            7 -> {
                // Kind 7 passes c_3 to d_3.D with Unit as the second argument.
                val element = c_3 as c1
                (d_3 as ik.m_2).D(element, Unit)
            }
            8 -> {
                // Kind 8 sets component.j: when component.a() is true it parses k.version() as
                // JSON; any failure, or a() being false, yields m1.a_2(false, "", 0) instead.
                val component = d_3 as l1.c
                component.j = if (component.a()) try {
                    val json = JSONObject(component.k.version())
                    ce.d.i(json)
                } catch (ex: Exception) {
                    // A failure is both reported as a general error and logged with the component
                    // name, then the branch continues with the fallback value.
                    n1.a_2.a(n1.c.ONE_DT_GENERAL_ERROR, ex)
                    r1.a_2.b(
                        "%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                        "IgniteAuthenticationComponent",
                        ex.toString()
                    )
                    m1.a_2(false, "", 0)
                } else m1.a_2(false, "", 0)
                // Posts the c_3 follow-up whichever path produced j, so it runs after j has been
                // set.
                t1.c.b.post(c_3 as l1.b)
            }
            9 -> {
                // Kind 9: when ij.j_2.n() is true this same runnable is handed to host.e().S, so
                // the check runs again later; otherwise the scheduler's counter is reset.
                val host = c_3 as v1
                host.a()
                if (ij.j_2.n()) {
                    host.e().S(this)
                } else {
                    val scheduler = d_3 as m7.n_2
                    // b() is called only when c was non-zero before the reset: c = 5000 becomes 0
                    // and calls b(), while c = 0 stays 0 and calls nothing.
                    val changed = scheduler.c != 0L
                    scheduler.c = 0L
                    if (changed) scheduler.b()
                }
            }
            10 -> {
                // Kind 10 asks the install referrer service for this package's referrer using a
                // Bundle with the "package_name" key.
                val referrer = d_3 as b1
                val packageName = referrer.b
                val scion = referrer.c.a
                val worker = scion.k
                m1_2.k(worker)
                worker.I()
                val bundle = Bundle()
                bundle.putString("package_name", packageName)
                val service = c_3 as zzbr
                try {
                    // A null response and any exception from the call are only logged; neither
                    // stops the branch, which then reaches the IllegalStateException at its end.
                    if (service.zze(bundle) == null) {
                        val telemetry = scion.j
                        m1_2.k(telemetry)
                        telemetry.h.b("Install Referrer Service returned a null response")
                    }
                } catch (ex: Exception) {
                    val telemetry = scion.j
                    m1_2.k(telemetry)
                    telemetry.h.c("Exception occurred while retrieving the Install Referrer", ex.message)
                }
                val worker2 = scion.k
                m1_2.k(worker2)
                worker2.I()
                throw IllegalStateException("Unexpected call on client side")
            }
            11 -> {
                // Kind 11 expects the owning m1_2 in d_3 and the setup payload in c_3.
                initializeMeasurement()
            }
            12 -> {
                // Kind 12 looks up the record for evt.b and, when one exists, uses P if
                // evt.d.zza() is null and U otherwise.
                val dispatcher = d_3 as t1_2
                dispatcher.b.j()
                val evt = c_3 as zzai
                val name = evt.d.zza()
                val holder = dispatcher.b
                if (name == null) {
                    // checkNotNull throws when evt.b is null, before any lookup is made.
                    val out = holder.z(Preconditions.checkNotNull(evt.b))
                    if (out != null) holder.P(evt, out)
                } else {
                    val out = holder.z(Preconditions.checkNotNull(evt.b))
                    if (out != null) holder.U(evt, out)
                }
            }
            13 -> {
                // Kind 13 stores a new id and calls Q() only when a previous non-null id differed
                // from it.
                val sink = (c_3 as p2_2).c_3 as m1_2
                val mgr = sink.n()
                val current = mgr.t
                val newId = d_3 as String
                // Example: null to "a" stores "a" with no Q(); "a" to "a" does nothing more; "a"
                // to "b" stores "b" and calls Q().
                val changed = !(current == null || current == newId)
                mgr.t = newId
                if (changed) sink.n().Q()
            }
            14 -> {
                // Kind 14 does nothing below API 30; from there it queues only the entries whose
                // stored value is absent or smaller than the incoming one.
                val owner = c_3 as p2_2
                owner.I()
                if (Build.VERSION.SDK_INT >= 30) {
                    val prefs = (owner.c_3 as m1_2).i
                    m1_2.i(prefs)
                    val stored = prefs.O()
                    @Suppress("UNCHECKED_CAST")
                    val resetList = d_3 as List<zzov>
                    for (ov in resetList) {
                        val code = ov.d
                        // Example: with stored {x: 5}, an entry for x with c = 3 or 5 is skipped,
                        // one with c = 7 is queued, and one for a code not in the map is always
                        // queued.
                        if (stored.contains(code) && (stored.get(code) as Long) >= ov.c) {
                            continue
                        }
                        owner.g0().add(ov)
                    }
                    // W() runs once after the loop, even when no entry was queued.
                    owner.W()
                }
            }
            15 -> {
                // Kind 15 answers a session-id request: the id comes from stored history only when
                // analytics storage consent is granted.
                val evt = d_3 as p2_2
                val sessionManager = (evt.c_3 as m1_2).l
                m1_2.j(sessionManager)
                val sink = sessionManager.c_3 as m1_2
                val historyHolder = sink.i
                m1_2.i(historyHolder)
                var sessionId: Long? = null
                if (!historyHolder.P().k(y1.ANALYTICS_STORAGE)) {
                    val telemetry = sink.j
                    m1_2.k(telemetry)
                    telemetry.m.b("Analytics storage consent denied; will not get session id")
                } else {
                    val hist = sink.i
                    m1_2.i(hist)
                    // An id is reported only when R(now) is false and the stored value is
                    // non-zero, so zero counts as having no session.
                    if (!hist.R(sink.o.currentTimeMillis())) {
                        m1_2.i(hist)
                        if (hist.t.e() != 0L) {
                            m1_2.i(hist)
                            sessionId = hist.t.e()
                        }
                    }
                }
                val wrapper = c_3 as zzcy
                // With an id the value goes through utils.i0; otherwise the wrapper is called with
                // a null Bundle, and a RemoteException from that call is only logged.
                if (sessionId != null) {
                    val utils = (evt.c_3 as m1_2).m
                    m1_2.i(utils)
                    utils.i0(wrapper, sessionId)
                } else {
                    try {
                        wrapper.zze(null as Bundle?)
                    } catch (ex: RemoteException) {
                        val telemetry = (evt.c_3 as m1_2).j
                        m1_2.k(telemetry)
                        telemetry.h.c("getSessionId failed with exception", ex)
                    }
                }
            }
            // Kind 16 passes the Boolean from c_3 to e0 with true as the second argument.
            16 -> {
                (d_3 as p2_2).e0(c_3 as Boolean?, true)
            }
            17 -> {
                // Kind 17 applies DMA consent received from the front end, but only if z1_2.l
                // allows the proposed source to replace the one already stored.
                val evt = d_3 as p2_2
                val scion = evt.c_3 as m1_2
                val prefs = scion.i
                m1_2.i(prefs)
                prefs.I()
                prefs.I()
                // A missing preference is parsed from null, and the resulting object's source is
                // what the proposal is compared against.
                val localVal = m7.o_2.b(prefs.N().getString("dma_consent_settings", null))
                val observed = c_3 as m7.o_2
                val storedSource = localVal.a
                val proposedSource = observed.a
                val canWrite = z1_2.l(proposedSource, storedSource)
                val logger = scion.j
                if (canWrite) {
                    // The new string is written with apply, so the preference changes in memory at
                    // once and is saved to disk in the background.
                    val dma = prefs.N().edit()
                    dma.putString("dma_consent_settings", observed.b)
                    dma.apply()
                    m1_2.k(logger)
                    logger.p.c("Setting DMA consent(FE)", observed)
                    val current = evt.c_3 as m1_2
                    // After saving, the service is told through b3_2 when U() is true; otherwise a
                    // g3_2 task is scheduled only when T() is true.
                    if (current.r().U()) {
                        val svc = current.r()
                        svc.I()
                        svc.J()
                        svc.Z(b3_2(svc, 1))
                    } else {
                        val svc = current.r()
                        svc.I()
                        svc.J()
                        if (svc.T()) {
                            val app = svc.W(false)
                            svc.Z(g3_2(svc, app, 4))
                        }
                    }
                } else {
                    // When the proposal is refused, the stored string is left as it was and only
                    // the refused source is logged.
                    m1_2.k(logger)
                    logger.n.c("Lower precedence consent source ignored, proposed source", proposedSource)
                }
            }
            18 -> {
                // Kind 18 sets the event interceptor once: setting the same instance again passes,
                // but a different one, including null, fails checkState while one is set.
                val store = (d_3 as AppMeasurementDynamiteService).b.q
                m1_2.j(store)
                val interceptor = c_3 as ie.e0_2
                store.I()
                store.J()
                val existing = store.f
                if (interceptor !== existing) {
                    Preconditions.checkState(existing == null, "EventInterceptor already set.")
                }
                store.f = interceptor
            }
            19 -> {
                // Kind 19 sends the current screen to the bound service; with no service bound the
                // failure is only logged.
                val holder = d_3 as k3
                val service = holder.f
                val ctx = holder.c_3 as m1_2
                if (service == null) {
                    val err = ctx.j
                    m1_2.k(err)
                    err.h.b("Failed to send current screen to service")
                } else {
                    try {
                        // A null screen record is sent as 0L with two nulls, always with this
                        // app's package name.
                        val info = c_3 as x2?
                        if (info == null) service.P(0L, null, null, ctx.b.packageName)
                        else service.P(info.c, info.a, info.b, ctx.b.packageName)
                        // Y() runs only when the call to the service did not throw.
                        holder.Y()
                    } catch (ex: RemoteException) {
                        val err = (holder.c_3 as m1_2).j
                        m1_2.k(err)
                        err.h.c("Failed to send current screen to the service", ex)
                    }
                }
            }
            20 -> {
                // Kind 20 passes the component name to k3.b0 on the owner held by the j3_2.
                k3.b0((d_3 as j3_2).d, c_3 as ComponentName)
            }
            21 -> {
                // Kind 21 handles a failed connection: the service field is cleared before
                // deciding whether to retry.
                val owner = (d_3 as j3_2).d
                owner.f = null
                // A retry is scheduled only when the o1 flag is on and the error code equals the
                // one compared here; any other result goes straight to X().
                if ((owner.c_3 as m1_2).h.V(null, m7.e0_2.o1) && (c_3 as ConnectionResult).errorCode == 7777) {
                    // The single-thread scheduled pool is created lazily on the first retry and
                    // reused after that.
                    if (owner.i == null) owner.i = Executors.newScheduledThreadPool(1)
                    owner.i.schedule(
                        b0.c(this, 13),
                        m7.e0_2.Y.a(null) as Long,
                        TimeUnit.MILLISECONDS
                    )
                } else {
                    owner.X()
                }
            }
            22 -> {
                // Kind 22 logs the message, then passes the job parameters to the service's b.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.")
                ((c_3 as m7.h_2).c_3 as Service as o3_2).b(d_3 as JobParameters)
            }
            23 -> {
                // Kind 23 appends the runnable in d_3 to svc.q, creating the list on first use,
                // then calls svc.X().
                val svc = c_3 as e4_2
                svc.j()
                svc.e().I()
                if (svc.q == null) svc.q = ArrayList()
                svc.q.add(d_3 as Runnable)
                svc.X()
            }
            24 -> {
                // Kind 24 runs n7.a_2.b and completes the task with null on success or with the
                // Exception it threw.
                val ctx = c_3 as Context
                @Suppress("UNCHECKED_CAST")
                val task = d_3 as TaskCompletionSource<Void?>
                try {
                    n7.a_2.b(ctx)
                    task.setResult(null)
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            25 -> {
                // Kind 25 drains a task queue on one thread, replacing c_3 with each next task, so
                // this one runnable can serve many queued tasks.
                val box = d_3 as nk.i_2
                var ran = 0
                try {
                    while (true) {
                        try {
                            (c_3 as Runnable).run()
                        } catch (ex: Throwable) {
                            // An exception from a task goes to ik.f0_2.v and the loop moves on, so
                            // one failing task does not stop the ones queued after it.
                            ik.f0_2.v(EmptyCoroutineContext, ex)
                        }
                        // A null next task ends the drain normally.
                        val next = box.m() ?: return
                        c_3 = next
                        // From the sixteenth task on, the loop asks nk.h_2.j whether to yield; if
                        // so, nk.h_2.i is given this runnable and the rest run later. Example:
                        // with 20 queued tasks the check first happens after task 16, and if it
                        // passes, tasks 17 to 20 run after the handoff.
                        if (++ran >= 16 && nk.h_2.j(box.e, box)) {
                            nk.h_2.i(box.e, box, this)
                            return
                        }
                    }
                } catch (ex: Throwable) {
                    // An unexpected Throwable decrements the box counter under box.i before it is
                    // rethrown, so the count does not stay raised after this loop dies.
                    synchronized(box.i) {
                        nk.i_2.j.decrementAndGet(box)
                    }
                    throw ex
                }
            }
            26 -> {
                // Kind 26 passes the surface to the renderer only when both the backing view and
                // its renderer are non-null.
                val backing = (d_3 as qb.b).b
                if (backing != null) {
                    val renderer = (backing as GSYVideoGLView).g
                    renderer?.e(c_3 as Surface)
                }
            }
            27 -> {
                // Kind 27 compares the new application id through y6.a_2.e and stores it only when
                // it differs.
                val owner = (c_3 as s6.t_2).b
                val applId = (d_3 as zza).b
                var flag = true
                if (!y6.a_2.e(applId, owner.k)) {
                    owner.k = applId
                } else {
                    flag = false
                }
                s6.u_2.w.b("hasChanged=%b, mFirstApplicationStatusUpdate=%b", flag, owner.d)
                val client = owner.t
                // The listener fires on a real change or on the first update, and clearing d
                // afterwards means later updates fire only on change.
                if (client != null && (flag || owner.d)) client.onApplicationStatusChanged()
                owner.d = false
            }
            28 -> {
                // Kind 28 merges a device status update: each field is compared with the cached
                // value, stored when it differs, and its listener fires on a change or while the
                // first-update flag c is set.
                val owner = (c_3 as s6.t_2).b
                val res = d_3 as zzab
                val metadata = res.e
                val client = owner.t
                if (!y6.a_2.e(metadata, owner.j)) {
                    owner.j = metadata
                    client.onApplicationMetadataChanged(metadata)
                }
                val value = res.b
                var volumeChanged = false
                // NaN volume is ignored and smaller differences are treated as equal: from 0.5,
                // 0.50000005 differs by 5e-8 and changes nothing, while 0.6 is stored and
                // reported.
                if (!value.isNaN() && Math.abs(value - owner.l) > 1.0E-7) {
                    owner.l = value
                    volumeChanged = true
                }
                // A change in res.c also counts as a volume change, so either difference triggers
                // onVolumeChanged.
                if (res.c != owner.m) {
                    owner.m = res.c
                    volumeChanged = true
                }
                val log = s6.u_2.w
                log.b("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, owner.c)
                if (client != null && (volumeChanged || owner.c)) client.onVolumeChanged()
                val touched = res.h
                touched.isNaN()
                var inputChanged = false
                if (res.d != owner.n) {
                    owner.n = res.d
                    inputChanged = true
                }
                log.b("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", inputChanged, owner.c)
                if (client != null && (inputChanged || owner.c)) client.onActiveInputStateChanged(owner.n)
                var standbyChanged = true
                if (res.f != owner.o) {
                    owner.o = res.f
                } else {
                    standbyChanged = false
                }
                log.b("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, owner.c)
                if (client != null && (standbyChanged || owner.c)) client.onStandbyStateChanged(owner.o)
                val deviceInfo = res.g
                // The device info is stored when it differs, but no listener is called for it.
                if (!y6.a_2.e(owner.p, deviceInfo)) {
                    owner.p = deviceInfo
                }
                // Cleared only after every comparison, so each listener in this update sees the
                // first-update flag.
                owner.c = false
            }
            else -> {
                // Kinds with no branch of their own complete a media session: FFmpegKitConfig.b
                // gets the session before the optional callback runs.
                val output = c_3 as t.a_2
                FFmpegKitConfig.b(output)
                val callback = d_3 as t.b?
                if (callback != null) {
                    try {
                        callback.a(output)
                    } catch (ex: Exception) {
                        // An exception from the user callback is logged under the ffmpeg-kit tag
                        // and not rethrown, so it cannot break the thread that runs the callback.
                        Log.e("ffmpeg-kit", "Exception thrown inside session complete callback." + v.a_2.a(ex))
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Only kind 0 gets a custom description: the helper is named after this class and shows
        // the callback held in d_3; every other kind uses the default.
        if (b_3 == 0) {
            val helper = i2_2(u_2::class.java.simpleName, 25)
            val valueHolder = z8.h_2()
            (helper.e as z8.h_2).c = valueHolder
            // Links the new value holder after the current tail and then makes it the tail, which
            // is how a value is appended to the helper's chain.
            helper.e = valueHolder
            valueHolder.b = d_3 as t_2
            return helper.toString()
        }
        return super.toString()
    }

    // Creates and initializes the measurement components, then applies the default consent settings.
    private fun initializeMeasurement() {
        // The order matters: components are created and stored on owner first, and then each
        // stateful part is initialized under a d flag that throws "Can't initialize twice" and
        // adds one to owner.G, which is checked against owner.E further down.
        val owner = d_3 as m1_2
        val systemManager = owner.k
        m1_2.k(systemManager)
        systemManager.I()
        val setup = owner.h

        val metricTracker = m7.p_2(owner)
        metricTracker.L()
        owner.w = metricTracker

        val setupPayload = c_3 as d2_2
        val initialization = setupPayload.g
        // A missing initialization record gives a start timestamp of 0L.
        val initialTimestamp = if (initialization == null) 0L else initialization.zza
        val appInfo = l0(owner, setupPayload.f, initialTimestamp)
        appInfo.K()
        owner.x = appInfo

        val sessionTracker = n0_2(owner)
        sessionTracker.K()
        owner.u = sessionTracker

        val serviceClient = k3(owner)
        serviceClient.K()
        owner.v = serviceClient

        val idProvider = owner.m
        if (idProvider.d) throw IllegalStateException("Can't initialize twice")
        idProvider.I()
        val entropy: Random = SecureRandom()
        // Zero is not accepted as an id: a zero draw is retried once, and a second zero is only
        // logged and stored as it is.
        var generated = entropy.nextLong()
        if (generated == 0L) {
            generated = entropy.nextLong()
            if (generated == 0L) {
                val logger = (idProvider.c_3 as m1_2).j
                m1_2.k(logger)
                logger.k.b("Utils falling back to Random for random id")
            }
        }
        idProvider.f.set(generated)
        val utilsScion = idProvider.c_3 as m1_2
        utilsScion.G.incrementAndGet()
        idProvider.d = true

        val consentHolder = owner.i
        if (consentHolder.d) throw IllegalStateException("Can't initialize twice")
        // Mode 0 is Context.MODE_PRIVATE, so this preferences file belongs to the app alone.
        val preferences = (consentHolder.c_3 as m1_2).b
            .getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        consentHolder.e = preferences
        // u is false only on the very first launch, because the flag is written as true right
        // after it is read as false.
        consentHolder.u = preferences.getBoolean("has_been_opened", false)
        if (!consentHolder.u) {
            val editor = consentHolder.e.edit()
            editor.putBoolean("has_been_opened", true)
            editor.apply()
        }
        // Negative values are clamped to 0, but checkArgument then requires more than 0, so a
        // configured value of 0 or -5 throws IllegalArgumentException.
        val baseInterval = Math.max(0L, m7.e0_2.d.a(null) as Long)
        val monitor = bf.n_2()
        monitor.f = consentHolder
        Preconditions.checkNotEmpty("health_monitor")
        Preconditions.checkArgument(baseInterval > 0L)
        monitor.c_3 = "health_monitor:start"
        monitor.d = "health_monitor:count"
        monitor.e = "health_monitor:value"
        monitor.b = baseInterval
        consentHolder.h = monitor
        (consentHolder.c_3 as m1_2).G.incrementAndGet()
        consentHolder.d = true

        val clientCfg = owner.x
        if (clientCfg.d) throw IllegalStateException("Can't initialize twice")
        val context = clientCfg.c_3 as m1_2
        val telemetry = context.j
        m1_2.k(telemetry)
        val bundledVersion = clientCfg.l
        val moduleVersion = clientCfg.k
        telemetry.p.d("sdkVersion bundled with app, dynamiteVersion", bundledVersion, moduleVersion)
        val appContext = context.b
        val packageName = appContext.packageName
        val packageManager = appContext.packageManager
        val logger = context.j
        var installerName: String? = "unknown"
        var appVersion: String? = "Unknown"
        var appDisplay = "Unknown"
        // Int.MIN_VALUE marks a version code that could not be read and is kept when package info
        // is missing.
        var versionCode = Int.MIN_VALUE
        if (packageManager == null) {
            m1_2.k(logger)
            val safe = u0_2.Q(packageName)
            logger.h.c("PackageManager is null, app identity information might be inaccurate. appId", safe)
        } else {
            try {
                installerName = packageManager.getInstallerPackageName(packageName)
            } catch (e: IllegalArgumentException) {
                m1_2.k(logger)
                val safe = u0_2.Q(packageName)
                logger.h.c("Error retrieving app installer package name. appId", safe)
            }
            // A null installer is stored as "manual_install", the one package name compared here
            // becomes an empty string, and any other name is kept.
            if (installerName == null) installerName = "manual_install"
            else if ("com.android.vending" == installerName) installerName = ""
            try {
                val pkg = packageManager.getPackageInfo(appContext.packageName, 0)
                if (pkg != null) {
                    val label = packageManager.getApplicationLabel(pkg.applicationInfo)
                    // An empty application label falls back to "Unknown".
                    appDisplay = if (!TextUtils.isEmpty(label)) label.toString() else "Unknown"
                    appVersion = pkg.versionName
                    versionCode = pkg.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                m1_2.k(logger)
                val safe = u0_2.Q(packageName)
                logger.h.d("Error retrieving package info. appId, appName", safe, appDisplay)
                versionCode = Int.MIN_VALUE
            }
        }
        clientCfg.e = packageName
        clientCfg.h = installerName
        clientCfg.f = appVersion
        clientCfg.g = versionCode
        clientCfg.i = appDisplay
        clientCfg.j = 0L
        val cfg = context.h
        // The inner check repeats the p1 flag test already made by the first term, so dynamicApp
        // is true only when p1 is off, s() is non-empty and context.d equals "am".
        val dynamicApp = !cfg.V(null, m7.e0_2.p1) && !TextUtils.isEmpty(context.s()) &&
            "am" == (if (cfg.V(null, m7.e0_2.p1)) null else context.d)
        val currentState = context.l()
        val appIdOverride = context.t
        // The state only chooses a log line here; states 2, 5 and any other value without a case
        // are logged as invalid, and state 0 is also checked after id resolution.
        when (currentState) {
            0 -> {
                m1_2.k(logger)
                logger.p.b("App measurement collection enabled")
            }
            1 -> {
                m1_2.k(logger)
                logger.n.b("App measurement deactivated via the manifest")
            }
            3 -> {
                m1_2.k(logger)
                logger.n.b("App measurement disabled by setAnalyticsCollectionEnabled(false)")
            }
            4 -> {
                m1_2.k(logger)
                logger.n.b("App measurement disabled via the manifest")
            }
            6 -> {
                m1_2.k(logger)
                logger.m.b(
                    "App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics"
                )
            }
            7 -> {
                m1_2.k(logger)
                logger.n.b("App measurement disabled via the global data collection setting")
            }
            8 -> {
                m1_2.k(logger)
                logger.n.b("App measurement disabled due to denied storage consent")
            }
            else -> {
                m1_2.k(logger)
                logger.n.b("App measurement disabled")
                m1_2.k(logger)
                logger.i.b("Invalid scion state in identity")
            }
        }
        clientCfg.p = ""
        clientCfg.q = ""
        if (dynamicApp) clientCfg.q = context.s()
        try {
            // An empty resolved id is stored as "". When p1 is off and an id was resolved, q is
            // read from the "admob_app_id" string resource, where identifier 0 or a missing
            // resource leaves q null.
            val resolved = a2_2.g(appContext, appIdOverride)
            clientCfg.p = if (!TextUtils.isEmpty(resolved)) resolved else ""
            if (!cfg.V(null, m7.e0_2.p1) && !TextUtils.isEmpty(resolved)) {
                Preconditions.checkNotNull(appContext)
                val res = appContext.resources
                val pkg = if (TextUtils.isEmpty(appIdOverride)) g1_2.a(appContext) else appIdOverride
                val id = res.getIdentifier("admob_app_id", "string", pkg)
                clientCfg.q = if (id == 0) null else {
                    try { res.getString(id) } catch (e: Resources.NotFoundException) { null }
                }
            }
            if (currentState == 0) {
                m1_2.k(logger)
                logger.p.d(
                    "App measurement enabled for app package, google app id",
                    clientCfg.e,
                    if (TextUtils.isEmpty(clientCfg.p)) clientCfg.q else clientCfg.p
                )
            }
        } catch (e: IllegalStateException) {
            m1_2.k(logger)
            val safe = u0_2.Q(packageName)
            logger.h.d("Fetching Google App Id failed with exception. appId", safe, e)
        }
        clientCfg.m = null
        Preconditions.checkNotEmpty("analytics.safelisted_events")
        val metaData = cfg.R()
        val ctx = cfg.c_3 as m1_2
        // The safelist comes from a resource id stored in the metadata bundle; a null bundle or a
        // missing key leaves the list absent.
        val resId: Int? = if (metaData == null) {
            val metaLogger = ctx.j
            m1_2.k(metaLogger)
            metaLogger.h.b("Failed to load metadata: Metadata bundle is null")
            null
        } else if (metaData.containsKey("analytics.safelisted_events")) {
            metaData.getInt("analytics.safelisted_events")
        } else null
        var safeList: List<String>? = null
        if (resId != null) {
            try {
                val arr = ctx.b.resources.getStringArray(resId)
                safeList = if (arr != null) Arrays.asList(*arr) else null
            } catch (e: Resources.NotFoundException) {
                val metaLogger = ctx.j
                m1_2.k(metaLogger)
                metaLogger.h.c("Failed to load string array from metadata: resource not found", e)
            }
        }
        // The safelist is only kept when it is absent or every entry is a valid event name.
        var accepted = true
        if (safeList != null) {
            if (safeList.isEmpty()) {
                m1_2.k(logger)
                logger.m.b("Safelisted event list is empty. Ignoring")
                accepted = false
            } else {
                // The first invalid name stops the check, and m then stays null.
                for (name in safeList) {
                    val eventUtils = context.m
                    m1_2.i(eventUtils)
                    if (!eventUtils.u0("safelisted event", name)) {
                        accepted = false
                        break
                    }
                }
            }
        }
        if (accepted) clientCfg.m = safeList
        // Set to 1 only when a PackageManager exists and the app is an instant app; otherwise 0.
        clientCfg.o = if (packageManager != null) {
            if (InstantApps.isInstantApp(appContext)) 1 else 0
        } else 0
        (clientCfg.c_3 as m1_2).G.incrementAndGet()
        clientCfg.d = true

        val uploadScheduler = u2_2(owner)
        uploadScheduler.K()
        owner.y = uploadScheduler
        if (uploadScheduler.d) throw IllegalStateException("Can't initialize twice")
        // Registered on owner before its d check; it fetches the JobScheduler system service, and
        // the cast to JobScheduler? lets a null service through as null.
        uploadScheduler.e = (uploadScheduler.c_3 as m1_2).b.getSystemService("jobscheduler") as JobScheduler?
        (uploadScheduler.c_3 as m1_2).G.incrementAndGet()
        uploadScheduler.d = true

        val logger2 = owner.j
        m1_2.k(logger2)
        setup.P()
        val measurementVersion = 119002L
        val info = logger2.n
        info.c("App measurement initialized, version", measurementVersion)
        m1_2.k(logger2)
        info.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
        val canonicalSelector = appInfo.O()
        // The debug-mode hint is shown only when owner.c is empty, and x0 decides which of the two
        // messages is logged.
        if (TextUtils.isEmpty(owner.c)) {
            if (idProvider.x0(canonicalSelector, setup.e)) {
                m1_2.k(logger2)
                info.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
            } else {
                m1_2.k(logger2)
                info.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + canonicalSelector)
            }
        }
        m1_2.k(logger2)
        val debugLogger = logger2.o
        debugLogger.b("Debug-level message logging enabled")

        val pending = owner.E
        val ready = owner.G
        val errorLog = logger2.h
        // A mismatch between the expected count E and the number of initialized parts is only
        // logged; owner.z is still set to true.
        if (pending != ready.get()) {
            m1_2.k(logger2)
            errorLog.d("Not all components initialized", owner.E, ready.get())
        }
        owner.z = true

        val systemRef = owner.k
        m1_2.k(systemRef)
        systemRef.I()
        val uploadFlag = m7.e0_2.R0
        var uploadEligible = false
        // Upload eligibility needs both the R0 flag and a state from y.M() equal to
        // CLIENT_UPLOAD_ELIGIBLE.
        if (setup.V(null, uploadFlag)) {
            m1_2.h(owner.y)
            uploadEligible = owner.y.M() == zzih.CLIENT_UPLOAD_ELIGIBLE
        }

        zzqr.zzb()
        var triggersEnabled = false
        if (setup.V(null, m7.e0_2.W0)) {
            idProvider.I()
            triggersEnabled = idProvider.P0() == 1L
        }
        // The receiver is registered when triggers are enabled or uploads are eligible; the
        // batches action is added only while the R0 flag is on, and N is called with the C delay
        // only for eligible uploads.
        if (triggersEnabled || uploadEligible) {
            idProvider.I()
            val filter = IntentFilter()
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
            if (utilsScion.h.V(null, uploadFlag)) {
                filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE")
            }
            val receiver = zzw(utilsScion)
            ContextCompat.registerReceiver(utilsScion.b, receiver, filter, 2)
            val receiverLog = utilsScion.j
            m1_2.k(receiverLog)
            receiverLog.o.b("Registered app receiver")
            if (uploadEligible) {
                m1_2.h(owner.y)
                owner.y.N(m7.e0_2.C.a(null) as Long)
            }
        }

        // Default consent is chosen in order: manifest defaults when set and allowed over the
        // stored source, else a reset when an app id exists and the stored source is one of those
        // listed, else values from the initialization bundle.
        var consented = consentHolder.P()
        val consentAccess = setup.S("google_analytics_default_allow_ad_storage", false)
        val consentAnalytics = setup.S("google_analytics_default_allow_analytics_storage", false)
        val unset = w1.UNINITIALIZED
        val analyticsKey = y1.ANALYTICS_STORAGE
        val cachedInitializer = setupPayload.g
        val tracker = owner.q

        var chosen: z1_2? = null
        // Manifest defaults use source -10, and z1_2.l checks it against the stored
        // "consent_source", which reads as 100 when absent.
        if ((consentAccess != unset || consentAnalytics != unset) && z1_2.l(-10, consentHolder.N().getInt("consent_source", 100))) {
            val initialConsent = EnumMap<y1, w1>(y1::class.java)
            initialConsent[y1.AD_STORAGE] = consentAccess
            initialConsent[analyticsKey] = consentAnalytics
            chosen = z1_2(initialConsent, -10)
        } else {
            val source = consented.b
            // With a non-empty app id and a stored source of 0, 10, 30 or 40, a reset to source
            // -10 is applied at once with false, and nothing is chosen.
            if (!TextUtils.isEmpty(owner.n().P()) &&
                (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)
            ) {
                m1_2.j(tracker)
                tracker.b0(z1_2(-10), false)
            } else if (!setup.V(null, m7.e0_2.p1) && TextUtils.isEmpty(owner.n().P()) && cachedInitializer != null) {
                val initBundle = cachedInitializer.zzg
                if (initBundle != null && z1_2.l(30, consentHolder.N().getInt("consent_source", 100))) {
                    val fromBundle = z1_2.d(30, initBundle)
                    // Only used when at least one consent type is set.
                    for (state in fromBundle.a.values) {
                        if (state != unset) {
                            chosen = fromBundle
                            break
                        }
                    }
                }
            }
        }
        // A chosen value is applied with true and replaces consented, so a0 below receives the
        // effective consent, not only the stored one.
        if (chosen != null) {
            m1_2.j(tracker)
            tracker.b0(chosen, true)
            consented = chosen
        }
        m1_2.j(tracker)
        tracker.a0(consented)
        consentHolder.I()
        // Ad user data follows the same order, checked against the stored DMA source; the ad
        // personalization default is only logged.
        val dmaState = m7.o_2.b(consentHolder.N().getString("dma_consent_settings", null)).a
        val adPersonalization = setup.S("google_analytics_default_allow_ad_personalization_signals", true)
        val logRef = logger2.p
        if (adPersonalization != unset) {
            m1_2.k(logger2)
            logRef.c("Default ad personalization consent from Manifest", adPersonalization)
        }
        val adUserData = setup.S("google_analytics_default_allow_ad_user_data", true)
        val engine = tracker.c_3 as m1_2
        if (adUserData != unset && z1_2.l(-10, dmaState)) {
            m1_2.j(tracker)
            val map = EnumMap<y1, w1>(y1::class.java)
            map[y1.AD_USER_DATA] = adUserData
            tracker.Z(m7.o_2(map, -10, null, null), true)
        } else if (!TextUtils.isEmpty(owner.n().P()) && (dmaState == 0 || dmaState == 30)) {
            m1_2.j(tracker)
            tracker.Z(m7.o_2(-10, null, null, null), true)
        } else {
            if (TextUtils.isEmpty(owner.n().P()) && cachedInitializer != null) {
                val initBundle = cachedInitializer.zzg
                // Values from the bundle are applied only when the bundle is allowed to override
                // the stored DMA source and sets at least one value.
                if (initBundle != null && z1_2.l(30, dmaState)) {
                    val gcd = m7.o_2.a(30, initBundle)
                    var anySet = false
                    for (value in gcd.e.values) {
                        if (value != unset) {
                            anySet = true
                            break
                        }
                    }
                    if (anySet) {
                        m1_2.j(tracker)
                        tracker.Z(gcd, true)
                    }
                }
            }
            // Runs in the same fallback whether or not the bundle values above were applied, and
            // sets allow_personalized_ads only when p holds no value yet.
            if (TextUtils.isEmpty(owner.n().P()) && cachedInitializer != null) {
                val initBundle = cachedInitializer.zzg
                if (initBundle != null && consentHolder.p.m() == null) {
                    val personalized = m7.o_2.d(initBundle)
                    if (personalized != null) {
                        m1_2.j(tracker)
                        tracker.c0(cachedInitializer.zze, "allow_personalized_ads", personalized.toString(), false, engine.o.currentTimeMillis())
                    }
                }
            }
        }

        val tcfFlag = setup.T("google_analytics_tcf_data_enabled")
        // A missing flag counts as enabled; only an explicit false skips the TCF client.
        if (tcfFlag == null || tcfFlag) {
            m1_2.k(logger2)
            debugLogger.b("TCF client enabled.")
            m1_2.j(tracker)
            tracker.I()
            val tcfLog = engine.j
            m1_2.k(tcfLog)
            tcfLog.o.b("Register tcfPrefChangeListener.")
            // Both listeners are created together only on the first registration, so w is not
            // replaced if it is already set.
            if (tracker.w == null) {
                tracker.x = k2_2(tracker, engine, 2)
                tracker.w = n2_2(tracker, 1)
            }
            val settings = engine.i
            m1_2.i(settings)
            settings.M().registerOnSharedPreferenceChangeListener(tracker.w)
            m1_2.j(tracker)
            tracker.R()
        }

        val firstOpen = consentHolder.i
        val storedTs = firstOpen.e()
        val firstOpenTime = owner.H
        // The first-open time is written only when none is stored, so it keeps the earliest value
        // unless the app-id reset below writes it again.
        if (storedTs == 0L) {
            m1_2.k(logger2)
            logRef.c("Persisting first open", firstOpenTime)
            firstOpen.f(firstOpenTime)
        }
        m1_2.j(tracker)
        val trigHandler = tracker.t
        // The stored value is set to null only when both d() and e() are true.
        if (trigHandler.d() && trigHandler.e()) {
            val settings = trigHandler.b.i
            m1_2.i(settings)
            settings.z.n(null)
        }
        // When owner.g() is false and owner.f() is true, missing permissions and components are
        // logged, and the message that uploading is not possible is logged every time.
        if (!owner.g()) {
            if (owner.f()) {
                if (!idProvider.w0("android.permission.INTERNET")) {
                    m1_2.k(logger2)
                    errorLog.b("App is missing INTERNET permission")
                }
                if (!idProvider.w0("android.permission.ACCESS_NETWORK_STATE")) {
                    m1_2.k(logger2)
                    errorLog.b("App is missing ACCESS_NETWORK_STATE permission")
                }
                val ctxRef = owner.b
                if (!Wrappers.packageManager(ctxRef).isCallerInstantApp() && !setup.L()) {
                    if (!l4_2.D0(ctxRef)) {
                        m1_2.k(logger2)
                        errorLog.b("AppMeasurementReceiver not registered/enabled")
                    }
                    Preconditions.checkNotNull(ctxRef)
                    if (!l4_2.E0(ctxRef)) {
                        m1_2.k(logger2)
                        errorLog.b("AppMeasurementService not registered/enabled")
                    }
                }
                m1_2.k(logger2)
                errorLog.b("Uploading is not possible. App measurement disabled")
            }
        } else {
            val noPrimary = TextUtils.isEmpty(owner.n().P())
            val instanceIdStore = consentHolder.j
            // App id checks run when a primary id exists, or when p1 is off and the secondary id
            // is present.
            if (!noPrimary || (!setup.V(null, m7.e0_2.p1) && !TextUtils.isEmpty(owner.n().N()))) {
                // With p1 on, the ids differ only when both are non-empty: "x" against saved "y"
                // differs, while a saved null does not; with p1 off, F0 decides from all four ids.
                val mismatch: Boolean = if (setup.V(null, m7.e0_2.p1)) {
                    val primary = owner.n().P()
                    consentHolder.I()
                    val savedPrimary = consentHolder.N().getString("gmp_app_id", null)
                    if (!TextUtils.isEmpty(primary) && !TextUtils.isEmpty(savedPrimary)) {
                        Preconditions.checkNotNull(primary)
                        primary != savedPrimary
                    } else false
                } else {
                    val primary = owner.n().P()
                    consentHolder.I()
                    val savedPrimary = consentHolder.N().getString("gmp_app_id", null)
                    val aux = owner.n().N()
                    consentHolder.I()
                    idProvider.F0(primary, savedPrimary, aux, consentHolder.N().getString("admob_app_id", null))
                }
                if (mismatch) {
                    m1_2.k(logger2)
                    info.b("Rechecking which service to use due to a GMP App Id change")
                    consentHolder.I()
                    consentHolder.I()
                    // On an id change every preference is wiped; measurement_enabled is read
                    // before the wipe and written back, since clear would otherwise lose it.
                    var legacy: Boolean? = null
                    if (consentHolder.N().contains("measurement_enabled")) {
                        legacy = consentHolder.N().getBoolean("measurement_enabled", true)
                    }
                    val wipe = consentHolder.N().edit()
                    wipe.clear()
                    wipe.apply()
                    if (legacy != null) {
                        consentHolder.I()
                        val restore = consentHolder.N().edit()
                        restore.putBoolean("measurement_enabled", legacy)
                        restore.apply()
                    }
                    // After the wipe, state held elsewhere is reset and the first-open time
                    // written again, so the new id starts with a fresh history.
                    owner.o().N()
                    owner.v.N()
                    owner.v.M()
                    firstOpen.f(firstOpenTime)
                    instanceIdStore.n(null)
                }
                // The current ids are saved so the next launch compares against them; with p1 on,
                // the saved admob id is cleared instead.
                val newPrimary = owner.n().P()
                consentHolder.I()
                val primaryEditor = consentHolder.N().edit()
                primaryEditor.putString("gmp_app_id", newPrimary)
                primaryEditor.apply()
                if (setup.V(null, m7.e0_2.p1)) {
                    consentHolder.I()
                    val wipe = consentHolder.N().edit()
                    wipe.putString("admob_app_id", null)
                    wipe.apply()
                } else {
                    val newAux = owner.n().N()
                    consentHolder.I()
                    val auxEditor = consentHolder.N().edit()
                    auxEditor.putString("admob_app_id", newAux)
                    auxEditor.apply()
                }
            }
            // Without analytics storage consent the instance id is cleared before its value is
            // copied to tracker.i.
            if (!consentHolder.P().k(analyticsKey)) {
                instanceIdStore.n(null)
            }
            m1_2.j(tracker)
            val latest = instanceIdStore.m()
            tracker.i.set(latest)
            // loadClass is used as a presence test: when the class is missing, any stored rollout
            // value is cleared.
            try {
                utilsScion.b.classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
            } catch (e: ClassNotFoundException) {
                val store = consentHolder.y
                if (!TextUtils.isEmpty(store.m())) {
                    m1_2.k(logger2)
                    logger2.k.b("Remote config removed with active feature rollouts")
                    store.n(null)
                }
            }
            if (!TextUtils.isEmpty(owner.n().P()) || (!setup.V(null, m7.e0_2.p1) && !TextUtils.isEmpty(owner.n().N()))) {
                val collecting = owner.f()
                val prefsRef = consentHolder.e
                // Null preferences count as having no deferred entry, and Q(!collecting) is then
                // written only when setup.J() is false.
                val noDeferred = if (prefsRef == null) true else !prefsRef.contains("deferred_analytics_collection")
                if (noDeferred && !setup.J()) {
                    consentHolder.Q(!collecting)
                }
                if (collecting) {
                    m1_2.j(tracker)
                    tracker.N()
                }
                val throttle = owner.l
                m1_2.j(throttle)
                throttle.g.D()
                owner.r().O(AtomicReference())
                owner.r().R(consentHolder.B.x())
            }
        }
        zzqr.zzb()
        if (setup.V(null, m7.e0_2.W0)) {
            idProvider.I()
            if (idProvider.P0() == 1L) {
                // The delay is the configured seconds as milliseconds plus up to 4999 random
                // milliseconds minus uptime, at least 500: with 60, 2000 and 30000 it is 32000;
                // with uptime 90000 the sum is negative and 500 is used.
                val waitMs = Math.max(
                    500L,
                    (m7.e0_2.w0.a(null) as Int) * 1000L + Random().nextInt(5000) - owner.o.elapsedRealtime()
                )
                if (waitMs > 500L) {
                    m1_2.k(logger2)
                    logRef.c("Waiting to fetch trigger URIs until some time after boot. Delay in millis", waitMs)
                }
                m1_2.j(tracker)
                tracker.I()
                // The k2_2 task is created once and reused, and c schedules it after the computed
                // delay.
                if (tracker.n == null) tracker.n = k2_2(tracker, engine, 0)
                tracker.n.c(waitMs)
            }
        }
        // Runs last, after every branch above, including those that logged that uploading is not
        // possible.
        consentHolder.r.a(true)
    }
}
