/*
 * Singleton supplier of a fixed message saying JavaScript cannot be evaluated because the WebView
 * is destroyed.
 */
package app.web.script

object JsEvalDestroyedMessage : () -> String {
    override fun invoke(): String = "can't evaluate js: WebView is destroyed"
}
