// Stand-in for Glide's cache Key as R8 renamed it (cachekeys.CacheEntry); only named as a type by the app's files.
package cachekeys

interface CacheEntry
