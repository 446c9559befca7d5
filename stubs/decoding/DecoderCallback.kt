// Stand-in for a media3 image decoder factory interface (renamed decoding.DecoderCallback): nothing is called through it.
package decoding

interface DecoderCallback
