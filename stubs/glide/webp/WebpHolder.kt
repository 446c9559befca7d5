// Stand-in for glide-webp's WebpDrawable as R8 renamed it (not served): state.loader is its frame loader.
package glide.webp

class WebpHolder(@JvmField val state: State) {
    class State(@JvmField val loader: Any?)
}
