// Stand-in for a renamed BidMachine rendering internal (gh.AnimationRegistry: running view animations by view id): none run here.
package gh

import adparams.AdEventType
import java.util.concurrent.atomic.AtomicBoolean

open class AnimationRegistry {
    @JvmField
    var viewIdProvider: () -> Any? = { null }

    @JvmField
    var holder: Triple<Any?, Any?, Map<Int, RunningAnimation>> = Triple(null, null, emptyMap())

    open class RunningAnimation {
        @JvmField
        val running = AtomicBoolean(false)
    }

    companion object {
        /** Event types dropped while an animation runs. */
        @JvmField
        val animatedEvents: Set<AdEventType> = emptySet()
    }
}
