// Stand-in for a BidMachine SDK helper missing from the decompiled sources.
package app.media.util

class ActionInput(@JvmField val value: AdListener2? = null) {
    companion object {
        /** The outcome reported for a link that could not be opened. */
        @JvmField val INVALID = ActionInput()
    }
}
