// Stand-in for an obfuscated BidMachine core provider (io.bidmachine.g1_2): holds only what the callers use.
// Kind 4 makes the privacy sheet view for its context; as any other provider (location, ...) it provides nothing here.
package io.bidmachine

import android.content.Context

open class g1_2() : () -> Any? {
    private var context: Context? = null
    private var kind: Int = -1

    constructor(context: Context?, kind: Int) : this() {
        this.context = context
        this.kind = kind
    }

    override fun invoke(): Any? {
        val ctx = context ?: return null
        return if (kind == 4) io.bidmachine.rendering.internal.view.privacy.b(ctx) else null
    }
}
