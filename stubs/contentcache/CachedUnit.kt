// Stand-in for media3 cache internals (renamed database storage): CachedUnit. Stores nothing.
package contentcache

import android.util.SparseArray
import app.chartboost.CacheConfig

/**
 * Unlike media3's database index storage, which keeps entries in SQLite, nothing here stores or
 * loads.
 */
open class CachedUnit(@JvmField val database: CacheConfig) : AdResponse2<Any> {
    override fun initialize(uid: Long) {}
    override fun exists(): Boolean = false
    override fun delete() {}
    override fun load(content: HashMap<String, TipController?>, idToKey: SparseArray<Any?>) {}
    override fun storeFully(content: HashMap<String, TipController?>) {}
    override fun storeIncremental(content: HashMap<String, TipController?>) {}
    override fun save(content: TipController) {}
    override fun remove(content: TipController, neverStored: Boolean) {}
}
