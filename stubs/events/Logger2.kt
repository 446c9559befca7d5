// Stand-in for an R8-merged BidMachine rendering listener filed as events.Logger2: the progress circle's listener
// (kind 26 for an ad element); reports nothing here.
package events

import adview.ProgressListener

open class Logger2(@JvmField val target: Any?, @JvmField val kind: Int) : ProgressListener {
    override fun onFinished() {}
}
