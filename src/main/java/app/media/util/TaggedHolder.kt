/*
 * Multi-purpose holder whose constructor fixes kind and thereby what payload, extra and position
 * mean. Kind 2 scans MPEG-TS packets for a PCR timestamp during a seek, using a TimestampAdjuster
 * and a packet buffer. Kinds 8 and 9 look up a SparseArray with a moving cursor. Kind 3 renders an
 * HTTP status line, kind 10 builds a path string from descriptor tokens, and kind 1 builds a ping
 * URL.
 */
package app.media.util

import adparams.WatermarkPosition
import ads.image.ErrorCodeHolder
import android.util.SparseArray
import app.callbacks.CastSession
import app.core.AnimatedStateHolder
import io.bidmachine.media3.common.b
import json.PathTokens
import androidx.media3.common.util.ParsableByteArray as PacketBuffer
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.Util as Util2
import okhttp3.Protocol
import kotlinx.serialization.descriptors.SerialDescriptor as SchemaDescriptor
import kotlinx.serialization.descriptors.StructureKind as SchemaKind
import androidx.media3.extractor.ExtractorInput as SeekInput
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult as SeekResult
import seek.TimestampSeeker
import androidx.media3.extractor.ts.TsUtil
import watermark.Watermark
import java.net.Socket
import java.net.URL
import java.util.concurrent.Executors

class TaggedHolder : TimestampSeeker {

    val kind:Int
    var payload : Any? = null
    var extra : Any? = null
    var position = 0

    /**
     * Leaves payload and extra null and position 0; the caller fills them for the chosen kind,
     * such as 10 for buildPath.
     */
    constructor(kind: Int, flag: Byte) {
        this.kind = kind
    }

    constructor(position: Int) {
        kind = 1
        payload = Executors.newSingleThreadExecutor()
        extra = "127.0.0.1"
        this.position = position
    }

    /**
     * For this kind, position is the packet id passed to readPcrFromPacket, and extra is the
     * scratch buffer the search peeks into.
     */
    constructor(position: Int, eventStreamParser: TimestampAdjuster) {
        kind = 2
        this.position = position
        payload = eventStreamParser
        extra = PacketBuffer()
    }

    constructor(protocol: Protocol, port: Int, message: String) {
        kind = 3
        payload = protocol
        position = port
        extra = message
    }

    constructor(url: URL,
                dataSourceWritable: Int,
                defaultHeaders: Map<*, *>?) {
        kind = 4
        payload = url
        position = dataSourceWritable
        extra = defaultHeaders
    }

    constructor(src: b, port: Int, path: String?) {
        kind = 5
        payload = src
        position = port
        extra = path
    }

    constructor(watermark: Watermark) {
        kind = 6
        payload = watermark
        position = 1
        extra = AnimatedStateHolder(6, false)
    }

    constructor(payload: String, mills: Int, location: WatermarkPosition) {
        kind = 7
        this.payload = payload
        position = mills
        extra = location
    }

    /**
     * position -1 marks the lookup cursor as unused.
     */
    constructor(session: CastSession?) {
        kind = 8
        payload = SparseArray<Any?>()
        extra = session
        position = -1
    }

    constructor(error: ErrorCodeHolder?) {
        kind = 9
        payload = SparseArray<Any?>()
        extra = error
        position = -1
    }

    /**
     * Returns the entry with the greatest key not above timestamp, or the first entry if timestamp
     * is below every key. The cursor stays in position between calls, so nearby timestamps move it
     * only a few steps. Example: keys 0, 100, 250, cursor 0, timestamp 120 moves to index 1 and
     * stops because 250 > 120; a later timestamp of 50 walks back to index 0.
     */
    fun lookup(timestamp: Int): Any? {
        when(kind){
            8 ->{
                if (position == -1) {
                    position = 0
                }
                val d1 = payload as SparseArray<Any?>
                while (position > 0 && timestamp < d1.keyAt(position)) {
                    position--
                }
                while (position < d1.size() - 1 && timestamp >= d1.keyAt(position + 1)) {
                    position++
                }
                return d1.valueAt(position)
            }
            else ->{
                if (position == -1) {
                    position = 0
                }
                val d1 = payload as SparseArray<Any?>
                while (position > 0 && timestamp < d1.keyAt(position)) {
                    position--
                }
                while (position < d1.size() - 1 && timestamp >= d1.keyAt(position + 1)) {
                    position++
                }
                return d1.valueAt(position)
            }
        }
    }


    override fun searchForTimestamp(input: SeekInput, targetTimestamp: Long): SeekResult {
        val currentInputPosition = input.position
        // The peek is capped at 112800 bytes, 600 packets of 188 bytes, the MPEG-TS packet length;
        // peekFully does not advance the input.
        val length = Math.min(112800L, input.length - currentInputPosition).toInt()
        (extra as PacketBuffer).reset(length)
        input.peekFully((extra as PacketBuffer).data, 0, length, false)
        val limit = (extra as PacketBuffer).limit()
        var result = -1L
        var inputPosition = -1L
        // This value is the sentinel readPcrFromPacket returns when a packet has no PCR;
        // packetStartPosition holds the last PCR time found, and inputPosition holds that packet's
        // offset.
        var packetStartPosition = -9223372036854775807L
        while ((extra as PacketBuffer).bytesLeft() >= 188) {
            val data = (extra as PacketBuffer).data
            var packetEndLimit = (extra as PacketBuffer).position
            // skip ahead to the next sync byte (0x47)
            while (packetEndLimit < limit && data[packetEndLimit] != 71.toByte()) {
                packetEndLimit++
            }
            val endOfPacket = packetEndLimit + 188
            // A packet that would run past the peeked bytes ends the scan.
            if (endOfPacket > limit) {
                break
            }
            val pts = TsUtil.readPcrFromPacket(extra as PacketBuffer, packetEndLimit, position)
            if (pts != -9223372036854775807L) {
                val timeUs = (payload as TimestampAdjuster).adjustTsTimestamp(pts)
                // Passing the target with no earlier PCR means the whole window is too late;
                // otherwise the previous PCR packet is the answer.
                if (timeUs > targetTimestamp) {
                    return if (packetStartPosition == -9223372036854775807L) {
                        SeekResult.overestimatedResult(timeUs, currentInputPosition)
                    } else {
                        SeekResult.targetFoundResult(currentInputPosition + inputPosition)
                    }
                }
                // A PCR within 100000 µs below the target counts as a hit. Example: target
                // 5,000,000 and PCR 4,950,000 gives 5,050,000 > target, a hit; PCR 4,850,000 is
                // only remembered.
                if (100000L + timeUs > targetTimestamp) {
                    return SeekResult.targetFoundResult(currentInputPosition + packetEndLimit)
                }
                packetStartPosition = timeUs
                inputPosition = packetEndLimit.toLong()
            }
            (extra as PacketBuffer).setPosition(endOfPacket)
            result = endOfPacket.toLong()
        }
        // If every PCR was before the target, the search continues past the last scanned packet,
        // reporting the latest time seen.
        return if (packetStartPosition != -9223372036854775807L) {
            SeekResult.underestimatedResult(packetStartPosition, currentInputPosition + result)
        } else SeekResult.NO_TIMESTAMP_IN_RANGE_RESULT
    }


    override fun onSeekFinished() {
        // Empties the scratch buffer so the peeked bytes are not kept after the seek.
        val empty = Util2.EMPTY_BYTE_ARRAY
        (extra as PacketBuffer).reset(empty, empty.size)
    }

    override fun toString(): String {
        when(kind)
        {
            // Any protocol other than HTTP_1_0 prints as HTTP/1.1; example: code 404 with message
            // "Not Found" gives "HTTP/1.1 404 Not Found".
            3 ->{
                val stringBuilder = StringBuilder()
                if (payload == Protocol.HTTP_1_0) {
                    stringBuilder.append("HTTP/1.0")
                } else {
                    stringBuilder.append("HTTP/1.1")
                }
                stringBuilder.append(' ').append(position).append(' ').append(extra as String)
                return stringBuilder.toString()
            }

            10 ->{
                return buildPath()
            }
            else->{
                return super.toString()
            }
        }
    }

    /**
     * Builds the path from payload tokens and extra indices up to depth position. List descriptors
     * add "[i]" unless the index is -1, other descriptors add "." and the element name when the
     * index is at least 0, and other tokens except PathTokens.FIELD_NAME add "['token']". Example:
     * a class descriptor with index 0 named items, then a list at index 2, gives "$.items[2]".
     */
    fun buildPath() : String {
        val stringBuilder = StringBuilder("$")
        for (i in 0 until position + 1) {
            val token = (payload as Array<Any?>)[i]
            if (token is SchemaDescriptor) {
                val schema = token
                when (schema.kind) {
                    SchemaKind.LIST -> {
                        val index = (extra as IntArray)[i]
                        if (index != -1) {
                            stringBuilder.append("[").append(index).append("]")
                        }
                    }
                    else -> {
                        val index = (extra as IntArray)[i]
                        if (index >= 0) {
                            stringBuilder.append(".").append(schema.getElementName(index))
                        }
                    }
                }
            } else {
                if (token !== PathTokens.FIELD_NAME) {
                    stringBuilder.append("['").append(token).append("']")
                }
            }
        }
        return stringBuilder.toString()
    }

    companion object{
        @JvmStatic
        fun respondPing(client: Socket) {
            val outputStream = client.getOutputStream()
            outputStream.write("HTTP/1.1 200 OK\n\n".toByteArray())
            outputStream.write("ping ok".toByteArray())
        }
    }

    /**
     * extra is the host and position the port from the kind 1 constructor; a port of 8080 gives a
     * URL ending in ":8080/ping".
     */
    fun pingUrl() : String{
        return "http://${extra as String}:${position}/ping"

    }
}
