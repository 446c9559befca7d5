/*
 * Kind picks a log line, the list itself, an installed-script count, or the first element's
 * classifier, which needs a non-empty list.
 */
package app.media2

class ScriptListLambda(
    val list: List<*>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "Start picking best file from:\n${list.joinToString("\n")}"
        1 -> list
        2 -> list
        3 -> "installed ${list.size} document-start scripts"
        4 -> (list[0] as fk.v_2).classifier
        else -> (list[0] as fk.v_2).classifier
    }
}
