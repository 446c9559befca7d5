// Stand-in for a Glide/SDK lifecycle member (renamed lifecycle.Starter).
package lifecycle

interface Starter {
    fun onStart()
}
