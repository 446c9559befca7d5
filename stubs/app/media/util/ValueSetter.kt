// Stand-in for BidMachine SDK's value callback: ValueSetter. Only the members callers use; no ads, nothing recorded.
package app.media.util

interface ValueSetter {
    fun execute(value: Any?)
}
