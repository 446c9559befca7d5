// Stand-in for transport-runtime's SynchronizationGuard.CriticalSection as an SDK's R8 build renamed it (o4.b).
package o4

interface b {
    fun execute(): Any?
}
