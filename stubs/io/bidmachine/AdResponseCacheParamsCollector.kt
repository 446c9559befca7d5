// Stand-in for a BidMachine SDK core class missing from the decompiled sources: holds the IO dispatcher it collects on.
package io.bidmachine

open class AdResponseCacheParamsCollector(@JvmField val ioDispatcher: Any? = kotlinx.coroutines.Dispatchers.IO)
