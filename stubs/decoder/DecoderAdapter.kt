// Stand-in for a media3 decoder adapter interface as an ad SDK renamed it (decoder.DecoderAdapter).
package decoder

interface DecoderAdapter
