// Stand-in for an ironSource ad-quality lambda (b): no ads on this machine; does nothing.
package com.ironsource.mediationsdk.adquality

open class b(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
