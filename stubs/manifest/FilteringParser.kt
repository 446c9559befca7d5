// Stand-in for media3's FilteringManifestParser as an ad SDK renamed it (manifest.FilteringParser).
package manifest

import upstream.Parser

open class FilteringParser(@JvmField val parser: Parser, @JvmField val streamKeys: List<*>?, @JvmField val kind: Int) : Parser
