// Stand-in for transport-runtime's TransportContext as an SDK's R8 build renamed it (g4.j_2): c is its priority.
package g4

open class j_2(@JvmField val name: String?, @JvmField val c: d4.c = d4.c.DEFAULT) {
    /** withPriority. */
    open fun a(priority: d4.c): j_2 = j_2(name, priority)
}
