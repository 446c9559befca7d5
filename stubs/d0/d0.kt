// Stand-in for Glide's DiskCache and DiskCache.Factory under their R8 names (d0.b, d0.a_2): the served types.
package d0

typealias b = com.bumptech.glide.load.engine.cache.DiskCache
typealias a_2 = com.bumptech.glide.load.engine.cache.DiskCache.Factory
