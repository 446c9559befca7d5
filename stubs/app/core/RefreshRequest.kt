// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package app.core

open class RefreshRequest<T>
