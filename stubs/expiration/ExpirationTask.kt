// Stand-in for a BidMachine SDK class missing from the decompiled sources (tracking and requests): records nothing.
package expiration

import java.util.concurrent.atomic.AtomicBoolean

open class ExpirationTask : Runnable {
    @JvmField val canceled = AtomicBoolean(false)
    override fun run() {}
}
