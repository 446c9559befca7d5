// Stand-in for an SDK track output (renamed track.Track): nothing is tracked.
package track

open class Track
