// Stand-in for Glide's ResourceDecoderRegistry.Entry as an SDK renamed it (registry.DecoderEntry).
package registry

open class DecoderEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
