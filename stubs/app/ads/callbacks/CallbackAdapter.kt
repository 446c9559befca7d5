// Stand-in for the R8-merged callback adapter (app.ads.callbacks.CallbackAdapter, whose source is still on not-yet-built.txt): calls nothing. Delete when that file builds.
package app.ads.callbacks

open class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int)
