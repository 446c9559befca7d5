// Stand-in for Mintegral's downloader database (not served): c and its record callback a_2.
package com.mbridge.msdk.config.component.load.downloader.database

open class c {
    interface a_2 {
        fun a(record: b)
    }
}
