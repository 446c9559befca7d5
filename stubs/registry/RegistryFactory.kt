// Stand-in for Glide's GlideSupplier<Registry> (renamed registry.RegistryFactory).
package registry

interface RegistryFactory {
    fun get(): Any?
}
