// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import android.content.Context

open class DeviceInfo() {
    lateinit var appContext: Context
    @JvmField var model: Any? = null
    @JvmField var hwv: Any? = null
    fun getHWV(): Any? = hwv

    constructor(appContext: Context) : this() {
        this.appContext = appContext
    }

    val availableDiskSpaceInMB: Int? = null
    val totalDiskSpaceInMB: Int? = null
    val simCarrier: String? = null
    val phoneMCCMNC: String? = null
    val phoneCarrier: String? = null
    val ram = Ram()
    val cpu = Chip()
    val gpu = Chip()
    val audio = Audio()

    class Ram {
        val totalMemBytes: Long? = null
        val freeMemBytes: Long? = null
    }

    class Chip {
        val name: String? = null
        val vendor: String? = null
    }

    class Audio {
        fun getVolumeLevel(context: Context): Double? = null
    }
}
