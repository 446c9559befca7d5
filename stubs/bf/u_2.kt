// Stand-in for okio's zip EocdRecord as an SDK's R8 build renamed it (bf.u_2): entry count, central directory offset, comment length.
package bf

open class u_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Int)
