/*
 * Singleton supplier of a fixed message about loading a URL through the javascript: scheme.
 */
package app.web.script

object JsUrlLoadingMessage : () -> String {
    override fun invoke(): String = "loading url via javascript:"
}
