// Stand-in for media3's DataReader as the progressive-media slice uses it (renamed SourceReader): an interface only.
package app.source

interface SourceReader
