// Stand-in for media3 internals (renamed database provider): CacheConfig. No database on this stand-in.
package app.chartboost

open class CacheConfig
