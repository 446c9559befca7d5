// Stand-in for Glide's SizeReadyCallback (R8-renamed r0.g_2).
package r0

interface g_2 {
    fun m(width: Int, height: Int)
}
