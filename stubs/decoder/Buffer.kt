// Stand-in for media3's DecoderInputBuffer as R8 renamed it (decoder.Buffer): status holds its flags.
package decoder

class Buffer {
    @JvmField var status: Int = 0
}
