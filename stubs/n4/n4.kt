// Stand-in for Google's transport-runtime SQLite event store as an SDK's R8 build renamed it (package n4): stores no events here.
package n4

import android.database.sqlite.SQLiteDatabase

/** A function over the store's database (SQLiteEventStore.Function). */
interface e_2 {
    fun apply_2(o: Any?): Any?
}

/** An event metadata pair: a is the name, b the value. */
open class f_2(@JvmField val a: String?, @JvmField val b: String?) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a && other.b == b
    override fun hashCode(): Int = 31 * (a?.hashCode() ?: 0) + (b?.hashCode() ?: 0)
}

/** A persisted event: a its id, b its transport context, c the event. */
open class b(@JvmField val a: Long, @JvmField val b: Any?, @JvmField val c: Event) {
    open class Event(@JvmField val metadata: Map<String?, String?> = emptyMap()) {
        /** toBuilder. */
        open fun c(): Builder = Builder(HashMap(metadata))
    }

    open class Builder(@JvmField val metadata: MutableMap<String?, String?>) {
        /** addMetadata. */
        open fun a(name: String?, value: String?): Builder { metadata[name] = value; return this }
        /** build. */
        open fun b(): Event = Event(metadata)
    }
}

/** The event store: e is its config (b the batch size); it keeps no events on this machine. */
open class g_2(@JvmField val e: Config = Config(), @JvmField val database: SQLiteDatabase? = null) {
    open class Config(@JvmField val b: Int = 200)

    /** getDb. */
    open fun d(): SQLiteDatabase = database ?: throw IllegalStateException("no event store database on this machine")

    /** loadEvents(db, transportContext, limit). */
    open fun h(db: SQLiteDatabase, context: g4.j_2, limit: Int): MutableList<Any?> = ArrayList()

    /** recordLogEventDropped(count, reason, transportName). */
    open fun i(count: Long, reason: j4.c, transportName: String?) {}

    companion object {
        /** toIdList: "(1,2,3)". */
        @JvmStatic fun l(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
