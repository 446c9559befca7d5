/*
 * Singleton supplier of a fixed message refusing to evaluate empty JavaScript.
 */
package app.web.script

object JsEvalEmptyMessage : () -> String {
    override fun invoke(): String = "can't evaluate js: js is empty"
}
