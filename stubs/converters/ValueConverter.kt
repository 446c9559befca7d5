// Stand-in for a BidMachine SDK signal helper missing from the decompiled sources: collects nothing.
package converters

import java.nio.ByteBuffer

object ValueConverter {
    @JvmStatic fun toCsv(values: Collection<Any?>): CharSequence = values.joinToString(",")
    @JvmStatic fun floatToBytes(value: Float): ByteArray = ByteBuffer.allocate(4).putFloat(value).array()
    @JvmStatic fun longToBytes(value: Long): ByteArray = ByteBuffer.allocate(8).putLong(value).array()
    @JvmStatic fun stringToBytes(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
}
