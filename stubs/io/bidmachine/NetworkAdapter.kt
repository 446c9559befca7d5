// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

open class NetworkAdapter(private val networkKey: String) {
    open fun getKey(): String = networkKey
    open fun isInitialized(contextProvider: ContextProvider): Boolean = false
    @JvmField val isInitialized = java.util.concurrent.atomic.AtomicBoolean(false)
    @JvmField val isInitializing = java.util.concurrent.atomic.AtomicBoolean(false)
    @JvmField val initializeCallbackSet: MutableSet<InternalNetworkInitializationCallback> = java.util.concurrent.CopyOnWriteArraySet()
}
