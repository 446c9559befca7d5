// Stand-in for a renamed log-message lambda (obfuscated name in a media3 package, not a media3 class): builds nothing.
package androidx.media3.exoplayer.upstream.experimental

class a_2(@JvmField val target: Any?, @JvmField val value: Long, @JvmField val type: Int) : Runnable {
    override fun run() {}
}
