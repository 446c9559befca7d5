// Stand-in for an SDK media3 copy's event time (renamed cache.index.PlaybackSnapshot): the period it was taken for.
package cache.index

import ads.image.TrackInfo

class PlaybackSnapshot(@JvmField val track: TrackInfo?)
