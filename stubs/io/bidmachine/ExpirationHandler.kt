// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import expiration.ExpirationTask

class ExpirationHandler {
    interface Listener

    interface TaskScheduler {
        fun cancelTask(task: ExpirationTask)
        fun scheduleTask(task: ExpirationTask, delay: Long)
    }
}
