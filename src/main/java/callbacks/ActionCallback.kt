package callbacks

import com.torreno.cleaner.main.MainFragment

/**
 * One Runnable shared by several posted callbacks; [kind] selects the body.
 * 13: the home screen shows the similar-scan progress (MainFragment.counter, a percent).
 * (Kinds 14 and 15 are the shuffle pages' empty-set callbacks and 25 the rewarded-ad holder's
 * retry; their bodies live with those screens.)
 */
class ActionCallback(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as MainFragment).showScanProgress()
            else -> Unit
        }
    }
}
