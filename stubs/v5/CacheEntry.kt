// Stand-ins for an SDK's renamed cache types (package v5): an entry holding one value, and a cached unit.
package v5

open class CacheEntry(@JvmField var value: Any? = null)

open class CachedUnit
