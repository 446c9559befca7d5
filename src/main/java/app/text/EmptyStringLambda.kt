/*
 * Function object returning an empty string for any Number argument.
 */
package app.text

object EmptyStringLambda: (Number) -> String {
    override fun invoke(p1: Number): String {
        p1.toInt()
        return ""
    }
}
