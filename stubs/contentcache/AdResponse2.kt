// Stand-in for media3 cache internals (renamed index storage): AdResponse2. Only the members callers use.
package contentcache

import android.util.SparseArray

interface AdResponse2<T> {
    fun initialize(uid: Long)
    fun exists(): Boolean
    fun delete()
    fun load(content: HashMap<String, TipController?>, idToKey: SparseArray<Any?>)
    fun storeFully(content: HashMap<String, TipController?>)
    fun storeIncremental(content: HashMap<String, TipController?>)
    fun save(content: TipController)
    fun remove(content: TipController, neverStored: Boolean)
}
