// Stand-ins for BidMachine rendering's main-thread notifiers (renamed controller.*Notifier): tell a dismissible or
// skippable component, layer or view about a close (0, 1) or skip (1, 4, 5).
package controller

import ads.render.Dismissible

open class ComponentNotifier(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val dismissible = target as? Dismissible ?: return
        if (kind == 0 || kind == 1) dismissible.dismiss() else dismissible.skip()
    }
}

open class LayerNotifier(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val dismissible = target as? Dismissible ?: return
        if (kind == 0) dismissible.dismiss() else dismissible.skip()
    }
}

open class ViewNotifier(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val dismissible = target as? Dismissible ?: return
        if (kind == 0) dismissible.dismiss() else dismissible.skip()
    }
}
