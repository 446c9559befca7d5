// Stand-in for GSYVideoPlayer's cache manager (renamed CacheProvider) handed to player handlers.
package cache

open class CacheProvider
