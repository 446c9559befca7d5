// Stand-in for BidMachine's MRAID fullscreen activity (io.bidmachine.iab.mraid.MraidActivity, not served): the registry of
// interstitials by id that the activity looks up; the activity itself shows nothing and closes.
package io.bidmachine.iab.mraid

import android.app.Activity
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

open class MraidActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        @JvmField
        val f: MutableMap<String?, m_2> = ConcurrentHashMap()
    }
}
