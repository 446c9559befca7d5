// Stand-in for media3's ExtractorOutput (renamed OutputSink): an interface only.
package app.playback

interface OutputSink
