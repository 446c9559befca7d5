// Stand-in for media3's MediaCodecAdapter.Factory as an ad SDK renamed it (mediacodec.MediaCodecAdapterFactory).
package mediacodec

import config.AdapterConfiguration

interface MediaCodecAdapterFactory {
    fun createAdapter(configuration: AdapterConfiguration): AsyncMediaCodecAdapter
}
