// Stand-in for media3's ParsableBitArray as an ad SDK renamed it (bits.BitReader): reads bits from a byte array.
package bits

open class BitReader(@JvmField var data: ByteArray, limit: Int, unused: Int, marker: Char) {
    private var bitPosition = 0

    open fun setPosition(position: Int) {
        bitPosition = position
    }

    open fun skipBits(numBits: Int) {
        bitPosition += numBits
    }

    open fun readBits(numBits: Int): Int {
        var value = 0
        for (i in 0 until numBits) {
            val byteIndex = bitPosition / 8
            val bit = (data[byteIndex].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }
}
