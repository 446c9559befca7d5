// Stand-in for an R8-merged SDK value-factory interface (renamed app.bridge.PlayerListener; gms measurement flag defaults): nothing reads it here.
// Implementors override either name; each default hands on to the other.
package app.bridge

interface PlayerListener {
    fun createValue(): Any? = get()

    fun get(): Any? = createValue()
}
