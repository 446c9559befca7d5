// Stand-in for media3's ExtractorsFactory (renamed ProbeExtractorFactory): an interface only.
package app.media.probe

import android.net.Uri

interface ProbeExtractorFactory {
    fun createExtractors(uri: Uri?, responseHeaders: Map<String, List<String>>?): Array<ProbeExtractor>
}
