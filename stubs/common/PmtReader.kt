// Stand-in for media3's TS PMT reader as an ad SDK renamed it (common.PmtReader).
package common

import ts.TsExtractor

open class PmtReader(@JvmField val extractor: TsExtractor, @JvmField val pid: Int)
