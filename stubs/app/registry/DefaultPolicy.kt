// Stand-in for media3's default loudness-codec parameters policy (renamed): only the shared instance.
package app.registry

open class DefaultPolicy {
    companion object {
        @JvmField
        val INSTANCE: DefaultPolicy = DefaultPolicy()
    }
}
