// Stand-in for Glide's ResourceTranscoder (renamed Transcoder): an interface only.
package app.transcode

import app.load.LoadedResource
import app.options.LoadOptions

interface Transcoder {
    fun transcode(data: LoadedResource, origins: LoadOptions): LoadedResource?
}
