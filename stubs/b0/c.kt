// Stand-in for an R8 runnable wrapper (b0.c): runs its target, if it is a Runnable.
package b0

open class c(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (target as? Runnable)?.run()
    }
}
