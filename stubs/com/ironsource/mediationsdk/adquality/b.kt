// Stand-in for an obfuscated ironSource ad-quality task (com.ironsource.mediationsdk.adquality.b): does nothing here.
package com.ironsource.mediationsdk.adquality

open class b(@JvmField val owner: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
