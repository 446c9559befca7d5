// Stand-in for media3's silence-skipping audio processor (renamed ExtraAudioStage): passes nothing here.
package app.audio

open class ExtraAudioStage : AudioStage()
