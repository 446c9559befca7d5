// Stand-in for Glide's GlideSupplier under a renamed name (registry.RegistryFactory): supplies a value on get().
package registry

interface RegistryFactory {
    fun get(): Any?
}
