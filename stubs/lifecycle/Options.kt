// Stand-in for a Glide/SDK lifecycle listener interface (renamed lifecycle.Options).
package lifecycle

interface Options {
    fun startListener(localContext: Starter)
    fun stopListener(localContext: Starter)
}
