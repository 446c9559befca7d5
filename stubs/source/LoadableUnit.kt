// Stand-in for media3's SequenceableLoader (renamed source.LoadableUnit): no playback here.
package source

interface LoadableUnit
