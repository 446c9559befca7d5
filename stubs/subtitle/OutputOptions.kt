// Stand-in for media3's SubtitleParser.OutputOptions as an ad SDK renamed it (subtitle.OutputOptions).
package subtitle

open class OutputOptions
