// Stand-in for Glide's Resource (renamed LoadedResource): a holder of a loaded value.
package app.load

interface LoadedResource {
    fun get(): Any?
}
