// Stand-in for media3's Extractor as the progressive-media slice uses it (renamed ProbeExtractor): an interface only.
package app.media.probe

import app.sink.ProbeOutputSink

interface ProbeExtractor {
    fun sniff(input: ProbeInput): Boolean

    fun getSniffFailureDetails(): Any?

    fun init(output: ProbeOutputSink)
}
