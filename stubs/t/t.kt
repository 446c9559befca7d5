// Stand-in for ffmpeg-kit's session internals under the R8-renamed package t.
package t

/** A session; o is its completion callback. */
open class a_2 {
    @JvmField var o: b? = null
}

/** A session-complete callback. */
interface b {
    fun a(session: a_2)
}
