// Stand-in for media3's Extractor (renamed StreamExtractor): an interface only.
package app.media.extract

import app.playback.OutputSink

interface StreamExtractor {
    fun sniff(input: MediaInput): Boolean

    fun init(output: OutputSink)
}
