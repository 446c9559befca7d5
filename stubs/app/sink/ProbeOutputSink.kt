// Stand-in for media3's ExtractorOutput as the progressive-media slice uses it (renamed ProbeOutputSink): an interface only.
package app.sink

interface ProbeOutputSink
