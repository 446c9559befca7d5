// Stand-in for BidMachine rendering's obfuscated privacy sheet button (io.bidmachine.rendering.internal.view.privacy.b): holds its click action.
package io.bidmachine.rendering.internal.view.privacy

open class b(@JvmField val c: () -> Any? = {}) {
    val onCloseClickListener: () -> Any? get() = c
}
