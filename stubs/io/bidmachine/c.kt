// Stand-in for an obfuscated BidMachine log-message supplier (io.bidmachine.c): a plain text.
package io.bidmachine

open class c(@JvmField val kind: Int, @JvmField val target: Any?) {
    override fun toString(): String = "c($kind, $target)"
}
