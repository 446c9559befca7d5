// Stand-in for the ad SDK's queued URL request (renamed UrlConnectionOpener, not the first commit's app.link one): its task opens nothing.
package app.link.opener

import app.command.RequestTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class UrlConnectionOpener(
    @JvmField val url: String,
    @JvmField val headers: HashMap<String, String>,
    @JvmField val options: HashMap<String, Int>,
    @JvmField val body: Any?,
    @JvmField var callback: Callback?,
) {
    @JvmField
    var executor: ThreadPoolExecutor? = null

    @JvmField
    var task: RequestTask? = null

    /** Where an error is delivered: the caller's dispatchers and scope. */
    open class Callback(@JvmField val dispatchers: Any?, @JvmField val scope: Any?)

    companion object {
        @JvmField
        val LOG: ThreadPoolExecutor = ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, LinkedBlockingQueue())
    }
}
