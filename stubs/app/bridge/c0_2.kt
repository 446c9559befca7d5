// Stand-in for Google measurement's flag Supplier interface as R8 renamed it (app.bridge.c0_2); only the member the app's files override.
package app.bridge

interface c0_2 {
    fun zza(): Any
}
