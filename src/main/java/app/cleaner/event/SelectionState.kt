/*
 * Holds two read-only sets of string IDs, each defaulting to empty when omitted.
 */
package app.cleaner.event

class SelectionState(
    val explicitlyKeptIds: Set<String> = emptySet(),
    val selectionChangedIds: Set<String> = emptySet()
)
