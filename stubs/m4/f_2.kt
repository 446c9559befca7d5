// Stand-in for transport-runtime's Uploader as an SDK's R8 build renamed it (m4.f_2): c and i are its event store.
package m4

open class f_2(@JvmField val c: Any?, @JvmField val i: Any?)
