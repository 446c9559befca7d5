package app.link

import android.content.Context
import android.net.Uri
import navigation.AppNavigator
import app.ads.callbacks.CallbackAdapter
import app.bridge.ErrorFormatter
import app.dispatch2.TaggedRunnable
import app.media.util.ActionInput
import app.media.util.CacheParamsFormatter
import app.media.util.Consumer
import app.media.util.MainThreadExecutor
import app.media.util.ValueSetter
import clickhandlers.ClickHandler
import clickhandlers.IntentClickHandler
import clickhandlers.WebClickHandler
import executors.Logger2
import java.util.concurrent.ExecutorService

/**
 * Utility for launching intents from advertisement clicks.
 * Supports both web URIs and other schemes resolved as intents.
 */
object IntentLauncher {

    /**
     * Its executor runs the http/https fallback launches off the calling thread.
     */
    private val executorHolder = Logger2(13)

    private val intentHandler: WebClickHandler
    private val uriHandler: IntentClickHandler
    val primaryHandler: WebClickHandler get() = intentHandler
    val secondaryHandler: IntentClickHandler get() = uriHandler

    /**
     * Handlers for intent URLs using chain of responsibility pattern.
     */
    private val handlers: List<ClickHandler>

    init {
        val callbackAdapter = CallbackAdapter(17)
        val intentClickHandler = WebClickHandler(callbackAdapter, executorHolder)
        intentHandler =
            intentClickHandler
        val intentClickHandler2 = IntentClickHandler(
            callbackAdapter,
            ErrorFormatter(15)
        )
        uriHandler =
            intentClickHandler2
        // The order matters because the first handler whose canHandle accepts the uri wins. The
        // first two handlers share one callbackAdapter.
        handlers = listOf<ClickHandler>(intentClickHandler, intentClickHandler2, WebClickHandler())
    }

    /**
     * Launches an intent or opens a URL based on the provided parameters.
     *
     * @param context The Android context
     * @param uri The URI to open
     * @param valueSetter Receives the launch result
     */
    fun launch(
        context: Context,
        uri: Uri,
        valueSetter: ValueSetter?
    ) {
        // Try specialized handlers first
        for (handler in handlers) {
            // The first match handles the uri, and the later handlers and the scheme fallback are
            // skipped.
            if (handler.canHandle(uri)) {
                handler.handle(
                    context,
                    uri,
                    valueSetter
                )
                return
            }
        }

        // Fallback to regular web URL or generic intent handling
        val scheme = uri.scheme
        // The comparison is case-sensitive, so an upper-case scheme goes to intent resolution
        // instead.
        if (scheme == "http" || scheme == "https") {
            (executorHolder.executor as ExecutorService).execute(
                TaggedRunnable(
                    3,
                    executorHolder,
                    context.applicationContext,
                    uri,
                    valueSetter
                )
            )
        } else if (uri.scheme != null) {
            // Try to resolve as intent
            MainThreadExecutor.postAction(
                CacheParamsFormatter.resolveIntent(
                    context,
                    uri.toString()
                ), valueSetter
            )
        } else {
            // A uri without a scheme is logged, and valueSetter still receives
            // ActionInput.INVALID, so every path reports an outcome.
            AppNavigator.log("IntentLauncher", "launch - Invalid uri: %s", true, uri)
            MainThreadExecutor.postAction(ActionInput.INVALID, valueSetter)
        }
    }

    /**
     * Launches a URL given as a string.
     */
    fun launchUrl(context: Context, url: String, consumer: Consumer<*>?) {
        // Whatever toUri returns for url goes through the same handler chain and fallbacks as
        // launch.
        launch(context, CacheParamsFormatter.toUri(url), consumer)
    }
}
