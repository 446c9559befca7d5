// Stand-in for media3's WebVTT cue list as an ad SDK renamed it (cues.CueCollection).
package cues

open class CueCollection(@JvmField val cueInfos: List<*>, @JvmField val kind: Int)
