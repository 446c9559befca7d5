// Stand-in for a BidMachine SDK class missing from the decompiled sources (tracking and requests): records nothing.
package events

import messages.LazyMessageSupplier

class LogMessage(val type: Int) : LazyMessageSupplier {
    override fun get(): Any? = null
}
