// Stand-in for a BidMachine SDK signal helper missing from the decompiled sources: collects nothing.
package core

open class SignalEncoder {
    open fun encode(bytes: ByteArray): ByteArray = bytes
}
