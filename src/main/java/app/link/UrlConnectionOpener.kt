package app.link

import ad.command.AdListenerHolder
import adparams.ErrorInfo
import ads.render.DispatcherProvider
import android.text.TextUtils
import app.bridge.MediaPlatformAdapter
import app.core.MultiRoleHelper
import app.media.util.CacheParamsFormatter
import com.bumptech.glide.e_2
import ik.c0_2
import ik.f0_2
import logsinks.LogSink
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens HTTP GET connections and follows redirects manually.
 */
class UrlConnectionOpener(
    private val name: String,
    private val requestHeaders: HashMap<String, String>,
    private val cookies: HashMap<String, String>,
    private val uriHandler: MediaPlatformAdapter,
    private val callbackTuple: MultiRoleHelper?
) {

    private var logSink: LogSink? = null
    private var listener: AdListenerHolder? = null

    /**
     * Opens an HTTP connection and follows up to 20 redirects whose target passes the URL check.
     */
    @Throws(IOException::class)
    fun openConnection(string: String, redirects: Int = 0): HttpURLConnection {
        // Declared outside try so the catch block can reach it. It stays null if parsing or
        // opening the URL fails.
        var openedConnection: HttpURLConnection? = null
        try {
            openedConnection = URL(string).openConnection() as HttpURLConnection

            // Redirects are followed manually below
            openedConnection.instanceFollowRedirects = false

            openedConnection.useCaches = false

            openedConnection.requestMethod = "GET"

            // Apply all request headers
            for (entry in requestHeaders.entries) openedConnection.setRequestProperty(entry.key, entry.value)

            // Check for redirect response codes (3xx)
            when (openedConnection.responseCode) {
                // 307 and 308 are literals because HttpURLConnection has no named constants for
                // them. 305 is treated as a redirect too.
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_MOVED_TEMP,
                HttpURLConnection.HTTP_SEE_OTHER,
                HttpURLConnection.HTTP_USE_PROXY,
                307,
                308 -> {
                    // Get the Location header which contains the redirect URL
                    val redirectUrl = openedConnection.getHeaderField("Location")

                    // A missing or empty Location, or a 21st redirect, falls through, and the 3xx
                    // connection itself is returned.
                    if (!TextUtils.isEmpty(redirectUrl) && redirects < 20) {
                        // Otherwise the redirect response itself is returned
                        if (CacheParamsFormatter.isValidRedirect(redirectUrl)) {
                            // Close current connection and recursively follow the redirect
                            e_2.m(openedConnection)
                            // Each hop opens a new connection with the same headers and method.
                            // The caller gets only the last connection.
                            return openConnection(redirectUrl, redirects + 1)
                        }
                    }
                }
            }
            // The response code has already been read, so the request has been sent. The caller
            // owns this connection.
            return openedConnection

        } catch (ex: Throwable) {
            // Ensure we close the connection if an exception occurs
            e_2.m(openedConnection)
            // The original exception is rethrown unchanged after cleanup, so the caller never
            // receives a connection on failure.
            throw ex
        }
    }

    /**
     * Reports [result] through [callbackTuple] on its dispatcher.
     * A null result reports the stored error instead.
     */
    fun reportResult(result: String?) {
        // With no callbackTuple, both results and errors are dropped silently.
        callbackTuple?.let { tuple ->
            val coroutineScope = tuple.secondary as c0_2
            // These casts throw ClassCastException if the tuple's slots hold other types.
            val dispatchers = tuple.tertiary as DispatcherProvider
            if (result != null) {
                f0_2.B(coroutineScope, dispatchers.mainDispatcher, null, {
                    with(tuple) {
                        matcher.specificationCache.onResult(result)
                    }
                }, 2)
            } else {
                // quaternary is read only when the result is null. Both branches run on the main
                // dispatcher.
                val errorInfo = tuple.quaternary as ErrorInfo
                f0_2.B(coroutineScope, dispatchers.mainDispatcher, null, {
                    val specificityCache = tuple.matcher.specificationCache
                    specificityCache.onResultError(errorInfo)
                }, 2)
            }

        }
    }

    companion object {
        private val LOG: LogSink = LogSink()
    }

}
