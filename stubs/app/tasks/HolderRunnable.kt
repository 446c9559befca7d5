// Stand-in for an R8-merged media3 runnable (renamed HolderRunnable) bound to a holder: does nothing here.
package app.tasks

open class HolderRunnable(@JvmField val holder: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
