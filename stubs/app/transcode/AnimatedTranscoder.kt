// Stand-in for Glide's GIF-to-bytes transcoder (renamed AnimatedTranscoder): yields nothing here.
package app.transcode

import app.load.LoadedResource
import app.options.LoadOptions

open class AnimatedTranscoder : Transcoder {
    override fun transcode(data: LoadedResource, origins: LoadOptions): LoadedResource? = null
}
