/*
 * Kind 0 formats a line-per-item stat report; other kinds return the first element's classifier.
 */
package app.media2

class ScoreStatLambda(
    val list: ArrayList<*>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "Download and score stat:\n${list.joinToString("\n")}"
        else -> (list[0] as fk.v_2).classifier
    }
}
