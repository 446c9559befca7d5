// Stand-in for an ad SDK's renamed pending-release latch (actions.PendingRelease): only the members the app's files call.
package actions

class PendingRelease {
    @JvmField var released = false

    companion object {
        /** Marks the latch released and wakes its waiters. */
        @JvmStatic fun complete(lock: PendingRelease) {
            synchronized(lock) {
                lock.released = true
                (lock as Object).notifyAll()
            }
        }
    }
}
