package app.similar

import kotlin.Unit

/**
 * The group state of a finished scan: copied into [SimilarGroupManager] with no events
 * (the caller refreshes the views itself). Runs on the main thread.
 */
fun resetCacheCoroutine(state: SimilarGroupState) {
    CacheResetCoroutine(state, null).invokeSuspend(Unit)
}
