/*
 * Singleton supplier of a fixed message saying JavaScript evaluation completed.
 */
package app.web.script

object JsEvalCompleteMessage : () -> String {
    override fun invoke(): String = "evaluate js complete"
}
