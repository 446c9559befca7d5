// Stand-in for media3's DefaultAudioSink (renamed AudioTrackOwner): only held here.
package app.audio

open class AudioTrackOwner
