// Stand-in for an R8-merged SDK value-factory interface (renamed app.bridge.PlayerListener; gms measurement flag defaults): nothing reads it here.
package app.bridge

interface PlayerListener {
    fun createValue(): Any?
}
