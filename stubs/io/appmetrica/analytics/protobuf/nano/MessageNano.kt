// Stand-in for AppMetrica's nano-protobuf MessageNano: messages carry no fields here.
package io.appmetrica.analytics.protobuf.nano

abstract class MessageNano {
    companion object {
        @JvmStatic
        fun <T : MessageNano> mergeFrom(message: T, data: ByteArray): T = message

        @JvmStatic
        fun toByteArray(message: MessageNano): ByteArray = ByteArray(0)
    }
}
