// Stand-in for BidMachine rendering's video playback listener (renamed app.video.PlaybackListener).
package app.video

interface PlaybackListener
