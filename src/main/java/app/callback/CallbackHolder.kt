/*
 * Groups an ad process listener with an optional session and an optional delayed task scheduler.
 */
package app.callback

import adprocess.AdProcessListener
import ads.core.DelayedTaskScheduler
import ads.core.OmidAdSession

class CallbackHolder(
    val callback: AdProcessListener,
    val tracker: OmidAdSession?,
    val config: DelayedTaskScheduler?,
)
