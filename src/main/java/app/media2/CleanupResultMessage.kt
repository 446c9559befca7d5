/*
 * Builds the cleanup-finished log text, reading the shared counter only when invoked so that it
 * shows the final removed count; kind 0 picks the wording.
 */
package app.media2

import kotlin.jvm.internal.Ref

internal class CleanupResultMessage(
    private val removedCount: Ref.IntRef,
    private val kind: Int,
) : () -> String {
    override fun invoke() = when (kind) {
        0 -> "Cleanup is finished, total removed count: ${removedCount.element}"
        else -> "Cleanup unused files completed, removed count: ${removedCount.element}"
    }
}
