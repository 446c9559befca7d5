// Stand-in for BidMachine's signal masker (renamed adcore.SignalMasker): XORs the bytes with its key (an empty key leaves them as they are).
package adcore

open class SignalMasker(@JvmField val key: ByteArray = ByteArray(0)) {
    fun mask(bytes: ByteArray): ByteArray =
        if (key.isEmpty()) bytes.copyOf() else ByteArray(bytes.size) { (bytes[it].toInt() xor key[it % key.size].toInt()).toByte() }
}
