// Stand-in for an obfuscated BidMachine load callback (io.bidmachine.j1_2): the process callback it wraps.
package io.bidmachine

open class j1_2(@JvmField var c_3: Any? = null)
