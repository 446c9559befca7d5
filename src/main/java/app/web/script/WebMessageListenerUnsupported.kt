/*
 * Singleton supplier of a fixed message saying the web message listener is unsupported and
 * skipped.
 */
package app.web.script

object WebMessageListenerUnsupported : () -> String {
    override fun invoke(): String = "WEB_MESSAGE_LISTENER not supported, skipping"
}
