// Stand-in for media3's WebvttCueInfo as an ad SDK renamed it (webvtt.WebvttCueInfo): one cue's text and times.
package webvtt

open class WebvttCueInfo(@JvmField val id: String?, @JvmField val startTimeUs: Long, @JvmField val endTimeUs: Long, @JvmField val text: String)
