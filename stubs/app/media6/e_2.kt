// Stand-in for greenrobot EventBus under its R8 name (app.media6.e_2): b() is getDefault(), e() is post(); hands on to the served EventBus.
package app.media6

import org.greenrobot.eventbus.EventBus

open class e_2(@JvmField val bus: EventBus) {
    fun e(event: Any) {
        bus.post(event)
    }

    companion object {
        @JvmStatic
        fun b(): e_2 = e_2(EventBus.getDefault())
    }
}
