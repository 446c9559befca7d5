// Stand-in for a renamed media3 (cast player) internal missing from the decompiled sources.
package app.media4

open class PlayerController {
    @JvmField val listeners = Listeners()

    open fun verifyApplicationThread() {}
    open fun sendRendererMessage(trackType: Int, messageType: Int, payload: Any?) {}

    open class Listeners {
        open fun sendEvent(eventFlag: Int, event: Any?) {}
    }
}
